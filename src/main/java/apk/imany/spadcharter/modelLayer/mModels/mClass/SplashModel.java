/*
 * Drives the startup sequence: it fetches a token, then airports, countries and the app version
 * from the API, and stores airports and countries in the local database for later screens. Each
 * network method enqueues a Retrofit call and answers asynchronously through the attached
 * presenter, which chooses the next step. saveToken must come before the guarded calls, because
 * they read the token from Prefs. getAirportList, postNationalityList and checkVersion first
 * decode the stored token as a JWT and stop with tokenExp when it has no expiry or the expiry has
 * passed. checkUpdate compares the server's version against the installed package.
 */
package apk.imany.spadcharter.modelLayer.mModels.mClass;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import apk.imany.spadcharter.modelLayer.mApi.CitynetApi;
import apk.imany.spadcharter.modelLayer.mApi.model.response.AppVersion;
import apk.imany.spadcharter.modelLayer.mApi.model.response.RspAirPorts;
import apk.imany.spadcharter.modelLayer.mApi.model.response.RspAirport;
import apk.imany.spadcharter.modelLayer.mApi.model.response.RspCore;
import apk.imany.spadcharter.modelLayer.mApi.model.response.RspCoreCountry;
import apk.imany.spadcharter.modelLayer.mApi.rsp.RspToken;
import apk.imany.spadcharter.modelLayer.mDb.AppDatabase;
import apk.imany.spadcharter.modelLayer.mDb.Prefs;
import apk.imany.spadcharter.modelLayer.mDb.model.Airport;
import apk.imany.spadcharter.modelLayer.mDb.model.Country;
import apk.imany.spadcharter.modelLayer.mModels.mInterface.ISplashModel;
import apk.imany.spadcharter.other.Const;
import apk.imany.spadcharter.presenterLayer.mInterface.ISplashPresenter;

import com.auth0.android.jwt.JWT;

import java.util.Date;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class SplashModel implements ISplashModel {
    private CitynetApi mCitynetApi;
    private Prefs mPrefs;
    private final AppDatabase mDb;
    private ISplashPresenter mPresenter;

    public SplashModel(CitynetApi api, Prefs prefs, AppDatabase db) {
        mCitynetApi = api;
        mPrefs = prefs;
        mDb = db;
    }

    @Override
    public void attachPresenter(ISplashPresenter presenter) {
        mPresenter = presenter;
    }

    @Override
    public void getToken() {
        mCitynetApi.authenticate(mPrefs.getAuth(), "http://app.flights.example").enqueue(new Callback<RspToken>() {
            @Override
            public void onResponse(Call<RspToken> call, Response<RspToken> response) {
                // The body is forwarded as is, with no status check, so a non-2xx response reaches
                // onTokenReceived as null. Only a transport failure takes the onTokenError path.
                mPresenter.onTokenReceived(response.body());
            }

            @Override
            public void onFailure(Call<RspToken> call, Throwable t) {
                mPresenter.onTokenError();
            }
        });
    }

    @Override
    public void saveToken(String token) {
        mPrefs.saveToken(token);
        // The presenter is told only after Prefs holds the token, so any call it triggers next
        // already sees the new value.
        mPresenter.tokenSaved();
    }

    @Override
    public void getAirportList() {

        // A token without an exp claim gives a null date and counts as expired. Example: an exp
        // one second before now makes getTime() smaller than currentTimeMillis(), so tokenExp
        // fires and no request is sent.
        Date expiresAt = new JWT(mPrefs.getToken()).getExpiresAt();
        if (expiresAt == null || expiresAt.getTime() < System.currentTimeMillis()) {
            // With no presenter attached, the expired case returns without any callback.
            if (mPresenter != null)
                mPresenter.tokenExp();
            return;
        }

        mCitynetApi.airportsList(mPrefs.getToken(), "DomesticOutboundCharter", null).enqueue(new Callback<RspAirPorts>() {
            @Override
            public void onResponse(Call<RspAirPorts> call, Response<RspAirPorts> response) {
                // Only status 200 is forwarded; any other status, including other 2xx codes,
                // produces no presenter call.
                if (response.code() == 200) {
                    mPresenter.getAirportList(response);
                }
            }

            @Override
            public void onFailure(Call<RspAirPorts> call, Throwable t) {
                mPresenter.errorRspAirport();
            }
        });
    }

    @Override
    public void saveAirportList(RspAirPorts airPorts) {
        // Clearing the table first makes it mirror the latest response instead of adding rows on
        // every launch. An empty item list leaves the table empty.
        mDb.getAirportDAO().deleteAll();
        for (RspAirport item : airPorts.getItems()) {
            Airport airport = new Airport(
                    item.getCountry_en(),
                    item.getCity_fa(),
                    item.getCity_fa(),
                    item.getCity_en(),
                    item.getEn_name(),
                    item.getFa_name(),
                    item.getAbb()
            );
            mDb.getAirportDAO().insert(airport);
        }
    }

    @Override
    public void saveRspCountry(List<RspCoreCountry> rsp) {
        // Same replace-all rule as the airport table: the old countries are dropped, then each row
        // from rsp is inserted in list order.
        mDb.getCountryDAO().deleteAll();
        for (RspCoreCountry item : rsp) {
            Country country = new Country(
                    item.getText(),
                    item.getType(),
                    item.getId(),
                    item.getCode(),
                    item.getCountryEn()
            );
            mDb.getCountryDAO().insert(country);
        }
    }

    @Override
    public void postNationalityList() {
        Date expiresAt = new JWT(mPrefs.getToken()).getExpiresAt();
        if (expiresAt == null || expiresAt.getTime() < System.currentTimeMillis()) {
            if (mPresenter != null)
                mPresenter.tokenExp();
            return;
        }
        mCitynetApi.core(mPrefs.getToken(), Const.TYPE_COUNTRY).enqueue(new Callback<RspCore>() {
            @Override
            public void onResponse(Call<RspCore> call, Response<RspCore> response) {
                // body() is null for a non-2xx status, and that null is forwarded unchanged.
                mPresenter.getRspCountry(response.body());
            }

            @Override
            public void onFailure(Call<RspCore> call, Throwable t) {
                // A network failure here is reported through the token-error callback, the same
                // one getToken uses.
                mPresenter.onTokenError();
            }
        });

    }

    @Override
    public void checkVersion() {
        Date expiresAt = new JWT(mPrefs.getToken()).getExpiresAt();
        if (expiresAt == null || expiresAt.getTime() < System.currentTimeMillis()) {
            if (mPresenter != null)
                mPresenter.tokenExp();
            return;
        }
        mCitynetApi.checkVersion(mPrefs.getToken()).enqueue(new Callback<AppVersion>() {
            @Override
            public void onResponse(Call<AppVersion> call, Response<AppVersion> response) {
                if (response.code() == 200) {
                    mPresenter.onUpdateInformationReceived(response.body());
                }
            }

            @Override
            public void onFailure(Call<AppVersion> call, Throwable t) {
                mPresenter.onTokenError();
            }
        });
    }

    @Override
    public void checkUpdate(AppVersion version, Context context) {

        try {
            PackageInfo pInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            String appVersionName = pInfo.versionName;
            int appVersionCode = pInfo.versionCode;

            // Both conditions must hold. Example: server code 12 named "2.1" against installed
            // code 11 named "2.0" calls hasUpdate("2.1"). Server code 12 with the same name "2.0"
            // calls hasNotUpdate.
            if (version.getVersion_code() > appVersionCode && !version.getVersion_name().equals(appVersionName))
                mPresenter.hasUpdate(version.getVersion_name());
            else
                mPresenter.hasNotUpdate();

        } catch (PackageManager.NameNotFoundException e) {
            // If the package lookup fails, neither hasUpdate nor hasNotUpdate is called.
            e.printStackTrace();
        }


    }



}
