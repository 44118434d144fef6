/*
 * Serves the search screen from local storage and refreshes the auth token. The airport and
 * country lists are read from the database tables that SplashModel's save methods fill, and each
 * is pushed straight to the attached presenter. The token request runs asynchronously and reports
 * back through the presenter. The selected origin and destination are written to Prefs.
 * attachPresenter must run before any other call, because every path uses mPresenter without a
 * null check.
 */
package apk.imany.spadcharter.modelLayer.mModels.mClass;

import apk.imany.spadcharter.modelLayer.mApi.CitynetApi;
import apk.imany.spadcharter.modelLayer.mApi.rsp.RspToken;
import apk.imany.spadcharter.modelLayer.mDb.AppDatabase;
import apk.imany.spadcharter.modelLayer.mDb.Prefs;
import apk.imany.spadcharter.modelLayer.mModels.mInterface.ISearchModel;
import apk.imany.spadcharter.presenterLayer.mInterface.ISearchPresenter;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class SearchModel implements ISearchModel {
    public boolean isTokenExpOnPostAirport = false;
    public boolean isTokenExpOnPostNationality = false;

    private Prefs mPrefs;
    private CitynetApi mCitynetApi;
    private final AppDatabase mDb;
    private ISearchPresenter mPresenter;

    public SearchModel(CitynetApi api, Prefs prefs, AppDatabase db) {
        mCitynetApi = api;
        mPrefs = prefs;
        mDb = db;
    }

    @Override
    public void attachPresenter(ISearchPresenter OSearchPresenter) {
        mPresenter = OSearchPresenter;
    }

    @Override
    public void postAirportList() {
        // The DAO read runs on the calling thread, and its result goes to the presenter in the
        // same call. The list reflects whatever the last saveAirportList left in the table.
        mPresenter.getAirportList(mDb.getAirportDAO().getAirports());
    }

    @Override
    public void postNationalityList() {
        mPresenter.getCoreRsp(mDb.getCountryDAO().getCountry());
    }

    @Override
    public void callNewTokenService() {
        // On a successful response with a body, the token is saved first and then read back from
        // Prefs, so the presenter receives exactly the stored value. A non-2xx status, an empty
        // body or a network failure all end in errorGetNewToken.
        mCitynetApi.authenticate(mPrefs.getAuth(), "http://app.flights.example").enqueue(new Callback<RspToken>() {
            @Override
            public void onResponse(Call<RspToken> call, Response<RspToken> response) {
                if (response.isSuccessful() && response.body() != null) {
                    mPrefs.saveToken(response.body().toString());
                    mPresenter.getNewToken(mPrefs.getToken());

                } else {
                    mPresenter.errorGetNewToken();
                }
            }

            @Override
            public void onFailure(Call<RspToken> call, Throwable t) {
                mPresenter.errorGetNewToken();

            }
        });
    }

    @Override
    public void saveSelectedOriginCountry(String selectedOriginCountry) {
        mPrefs.saveSelectedOriginCountry(selectedOriginCountry);
    }

    @Override
    public void saveSelectedDestinationCountry(String selectedDestinationCountry) {
        mPrefs.saveSelectedDestinationCountry(selectedDestinationCountry);
    }
}
