/*
 * Tops up the local passenger table in AppDatabase from the server, and every path ends with the
 * full local list going to the attached PassengerListPresenter. postPassengerList contacts the
 * server only when the user is logged in and the stored JWT has not expired. If the token has
 * expired, it calls tokenExp and stops. callNewTokenService gets a fresh token using the saved
 * auth and returns it through getNewToken. Server passengers are added only when their national id
 * is not yet stored, with their dates converted from Gregorian to Persian. deleteItem removes one
 * row and posts the list again.
 */
package apk.imany.spadcharter.modelLayer.mModels.mClass;

import android.util.Log;

import apk.imany.spadcharter.modelLayer.mApi.CitynetApi;
import apk.imany.spadcharter.modelLayer.mApi.model.response.PassengerFromServer;
import apk.imany.spadcharter.modelLayer.mApi.rsp.RspToken;
import apk.imany.spadcharter.modelLayer.mDb.AppDatabase;
import apk.imany.spadcharter.modelLayer.mDb.Prefs;
import apk.imany.spadcharter.modelLayer.mDb.model.Passenger;
import apk.imany.spadcharter.modelLayer.mModels.mInterface.IPassengerListModel;
import apk.imany.spadcharter.other.Utils;
import apk.imany.spadcharter.presenterLayer.mClass.PassengerListPresenter;

import com.auth0.android.jwt.JWT;

import java.util.Date;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import saman.zamani.persiandate.PersianDate;

public class PassengerListModel implements IPassengerListModel {

    private final Prefs mPrefs;
    private final AppDatabase mDb;
    private final CitynetApi mCitynetApi;
    /**
     * Can be null before attachPresenter runs; only the token-expiry branch checks for that.
     */
    private PassengerListPresenter mPresenter;

    public PassengerListModel(CitynetApi citynetApi, Prefs prefs, AppDatabase db) {
        mCitynetApi = citynetApi;
        mPrefs = prefs;
        mDb = db;
    }

    @Override
    public void attachPresenter(PassengerListPresenter presenter) {
        mPresenter = presenter;
    }

    @Override
    public void postPassengerList() {
        // When not logged in, the server is skipped and only locally stored passengers are posted
        // (see the else at the end).
        if (mPrefs.isLoggedIn()) {
//            check token expiration:
            JWT parsedJWT = new JWT(mPrefs.getToken());
            // getExpiresAt reads the exp claim. A token without that claim is treated as expired,
            // the same as one whose time has already passed.
            Date date = parsedJWT.getExpiresAt();
            if (date == null || date.getTime() < System.currentTimeMillis()) {
                if (mPresenter != null)
                    mPresenter.tokenExp();
                return;
            }

            mCitynetApi.PassengerFromServer(mPrefs.getToken())
                    .enqueue(new Callback<PassengerFromServer>() {
                        @Override
                        public void onResponse(Call<PassengerFromServer> call, Response<PassengerFromServer> response) {
                            // Only a 200 reply merges new passengers. Any other status still falls
                            // through to posting the current local list, and so does a network
                            // failure, so the presenter always receives a list.
                            if (response.code() == 200) {
                                for (int i = 0; i < response.body().getResult().size(); i++) {
                                    // The national id is the duplicate key. A passenger already in
                                    // the database is left as it is, so server changes to an
                                    // existing record are not applied.
                                    if (mDb.getPassengerDAO().isThisPassenger(
                                            response.body().getResult().get(i).getNationalId()) == null) {

                                        PassengerFromServer.Result result = response.body().getResult().get(i);

                                        String title = null;
                                        // Maps the server's title to the stored code: MR and MSTR
                                        // give "1", and MS and MISS give "0". Any other title
                                        // leaves the code null.
                                        switch (result.getTitle()) {
                                            case "MR":
                                                title = "1";
                                                break;
                                            case "MSTR":
                                                title = "1";
                                                break;
                                            case "MS":
                                                title = "0";
                                                break;
                                            case "MISS":
                                                title = "0";
                                                break;
                                        }
                                        // The birth date is read as year-month-day. For example,
                                        // "1990-03-21" splits into y=1990, m=03 and d=21, and
                                        // initGrgDate(1990, 3, 21) gives the Persian date
                                        // 1369/01/01.
                                        String[] date = result.getBirthDate().split("-");
                                        String d = "";
                                        String m = "";
                                        String y = "";
                                        String pd = "";
                                        String pm = "";
                                        String py = "";
                                        d = date[2];
                                        m = date[1];
                                        y = date[0];

                                        PersianDate persianDate = new PersianDate();
                                        persianDate.initGrgDate(Integer.valueOf(y),
                                                Integer.valueOf(m),
                                                Integer.valueOf(d));
                                        // From here on, d, m and y hold the Persian date that will
                                        // be stored, not the Gregorian input. Day and month pass
                                        // through Utils.zerolize, while the year is a plain
                                        // string.
                                        d = Utils.zerolize(persianDate.getShDay());
                                        m = Utils.zerolize(persianDate.getShMonth());
                                        y = String.valueOf(persianDate.getShYear());

                                        Log.i("tester", "onResponse: " + y);
                                        // Passport expiry is optional. When it is null or empty,
                                        // pd, pm and py stay empty strings rather than null.
                                        if (result.getPassportExpireDate() != null && !result.getPassportExpireDate().equals("")) {
                                            String[] date2 = result.getPassportExpireDate().split("-");
                                            String d1 = "";
                                            String m1 = "";
                                            String y1 = "";
                                            d1 = date2[2];
                                            m1 = date2[1];
                                            y1 = date2[0];
                                            PersianDate passportPersianDate = new PersianDate();
                                            passportPersianDate.initGrgDate(Integer.valueOf(y1), Integer.valueOf(m1),
                                                    Integer.valueOf(d1));
                                            pd = Utils.zerolize(passportPersianDate.getShDay());
                                            pm = Utils.zerolize(passportPersianDate.getShMonth());
                                            py = String.valueOf(passportPersianDate.getShYear());
                                        }


                                        // The Passenger constructor depends on argument order. The
                                        // null fills the slot between nationality and national id,
                                        // and the trailing 1 is passed for every passenger
                                        // imported here.
                                        Passenger passenger = new Passenger(
                                                title,
                                                result.getGivenName(),
                                                result.getSurName(),
                                                result.getGivenNameFa(),
                                                result.getSurNameFa(),
                                                result.getNationality(),
                                                null,
                                                result.getNationalId(),
                                                d,
                                                m,
                                                y,
                                                result.getPassportNo(),
                                                pd,
                                                pm,
                                                py,
                                                1
                                        );

                                        mDb.getPassengerDAO().insert(passenger);
                                    }
                                }
                            }

                            // Posts the whole local table, including passengers stored before this
                            // call, not only the ones in the server's reply.
                            mPresenter.postPassengerList(mDb.getPassengerDAO().getPassengers());
                        }

                        @Override
                        public void onFailure(Call<PassengerFromServer> call, Throwable t) {
                            mPresenter.postPassengerList(mDb.getPassengerDAO().getPassengers());
                        }
                    });

        } else
            mPresenter.postPassengerList(mDb.getPassengerDAO().getPassengers());
    }

    @Override
    public void callNewTokenService() {
        // Re-authenticates with the auth string saved at login. The new token replaces the old one
        // in Prefs before the presenter gets it, so a retried postPassengerList parses the new
        // token.
        mCitynetApi.authenticate(mPrefs.getAuth(), "http://app.example")
                .enqueue(new Callback<RspToken>() {
                    @Override
                    public void onResponse(Call<RspToken> call, Response<RspToken> response) {
                        if (!response.isSuccessful() || response.body() == null) {
                            mPresenter.errorGetNewToken();
                        } else {
                            mPrefs.saveToken(response.body().toString());
                            mPresenter.getNewToken(mPrefs.getToken());
                        }
                    }

                    @Override
                    public void onFailure(Call<RspToken> call, Throwable t) {
                        mPresenter.errorGetNewToken();
                    }
                });
    }

    @Override
    public void deleteItem(int id) {
        // The row is looked up by id first because the DAO's delete takes an entity. The refreshed
        // list is then posted so the view shows the removal.
        Passenger passenger = mDb.getPassengerDAO().getPassenger(id);
        mDb.getPassengerDAO().delete(passenger);

        mPresenter.postPassengerList(mDb.getPassengerDAO().getPassengers());
    }
}
