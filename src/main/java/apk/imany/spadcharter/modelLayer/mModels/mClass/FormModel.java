/*
 * Acts as the model behind the booking form. Before each server call it parses the stored JWT, and
 * if the token has no expiry or is past it, it records which operation was stopped in one of four
 * public flags and asks the presenter for a token refresh instead of calling. Otherwise it sends
 * the pre-book, captcha, coupon or passenger-list request asynchronously and hands the outcome to
 * the presenter. callNewTokenService stores a fresh token so a stopped operation can be repeated.
 * Passengers from the form and from the server have their Gregorian dates converted to Persian
 * (solar) dates and are written to the local passenger table, keyed by national id.
 */
package apk.imany.spadcharter.modelLayer.mModels.mClass;

import android.util.Log;

import apk.imany.spadcharter.modelLayer.mApi.CitynetApi;
import apk.imany.spadcharter.modelLayer.mApi.model.request.ReqFBankData;
import apk.imany.spadcharter.modelLayer.mApi.model.response.PassengerFromServer;
import apk.imany.spadcharter.modelLayer.mApi.model.response.RspDomesticFlight;
import apk.imany.spadcharter.modelLayer.mApi.model.response.RspFBankData;
import apk.imany.spadcharter.modelLayer.mApi.rsp.RspCaptcha;
import apk.imany.spadcharter.modelLayer.mApi.rsp.RspToken;
import apk.imany.spadcharter.modelLayer.mDb.AppDatabase;
import apk.imany.spadcharter.modelLayer.mDb.Prefs;
import apk.imany.spadcharter.modelLayer.mDb.model.Passenger;
import apk.imany.spadcharter.modelLayer.mModels.mInterface.IFormModel;
import apk.imany.spadcharter.other.Utils;
import apk.imany.spadcharter.presenterLayer.mClass.FormPresenter;
import apk.imany.spadcharter.presenterLayer.mInterface.IFormPresenter;
import apk.imany.spadcharter.viewLayer.mAdapterClass.FormViewAdapter;

import com.auth0.android.jwt.JWT;

import java.io.IOException;
import java.util.Date;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import saman.zamani.persiandate.PersianDate;

public class FormModel implements IFormModel {
    private IFormPresenter mPresenter;
    private CitynetApi mCitynetApi;
    private Prefs mPrefs;
    /**
     * These flags mark which operation found the token expired: each expiry path sets its own flag
     * true and the other three false. A call made with a valid token leaves all four unchanged.
     */
    public boolean isTokenExpOnPreBookDF = false;
    public boolean isTokenExpOnCaptcha = false;
    public boolean isTokenExpOnUpdatePassengerList = false;
    public boolean isTokenExpOnCoupon = false;
    private final AppDatabase mDb;

    /**
     * The presenter is not set here, so attachPresenter must run before any response arrives,
     * because the callbacks call mPresenter with no null check.
     */
    public FormModel(CitynetApi service, Prefs prefs, AppDatabase mDb) {
        this.mCitynetApi = service;
        this.mPrefs = prefs;
        this.mDb = mDb;
    }

    @Override
    public void attachPresenter(FormPresenter mFormPresenter) {
        this.mPresenter = mFormPresenter;
    }

    @Override
    public void postRspDPreBook(ReqFBankData reqFBankData) {
        // The stored token is parsed again on every call; getExpiresAt returns null when the token
        // has no exp claim.
        JWT jwt = new JWT(mPrefs.getToken());
        Date tokenExp = jwt.getExpiresAt();
        // A missing expiry counts as expired, the same as one before now. For example, an exp of
        // 10:00 checked at 10:01 takes this branch and sends no request.
        if (tokenExp == null || tokenExp.getTime() < System.currentTimeMillis()) {
            // With no presenter attached, the expired case does nothing: no flag is set and no
            // request is sent.
            if (mPresenter != null) {
                isTokenExpOnPreBookDF = true;
                isTokenExpOnCaptcha = false;
                isTokenExpOnCoupon = false;
                isTokenExpOnUpdatePassengerList = false;
                mPresenter.tokenExp();
            }
        } else {
            mCitynetApi.getDFlightBankData(reqFBankData, mPrefs.getToken())
                    .enqueue(new Callback<RspFBankData>() {
                        @Override
                        public void onResponse(Call<RspFBankData> call, Response<RspFBankData> response) {
                            // Only status 200 counts. The body goes to the presenter first, and
                            // then its item's mobile and code are saved in prefs as the
                            // track-order mobile and the invoice code.
                            if (response.isSuccessful() && response.code() == 200) {
                                mPresenter.getDFlightPreBook(response.body());
                                mPrefs.saveTrackOrderMobile(response.body().getItem().getMobile());
                                mPrefs.saveInvoiceCode(response.body().getItem().getCode());
                            } else {
                                // If reading the error body throws, err stays empty, and the reply
                                // then falls through to the generic server error.
                                String err = "";
                                try {
                                    err = response.errorBody().string();
                                } catch (IOException e) {
                                    e.printStackTrace();
                                }
                                // Any error text that contains -411 anywhere is reported as a
                                // wrong captcha; every other error text leads to serverError.
                                if (err.contains("-411")) {
                                    mPresenter.captchaIsWrong();
                                } else {
                                    mPresenter.serverError();
                                }
                            }
                        }

                        @Override
                        public void onFailure(Call<RspFBankData> call, Throwable t) {
                            // Network or conversion failures are reported the same way as a
                            // non-captcha error reply.
                            mPresenter.serverError();
                        }
                    });
        }
    }

    @Override
    public void onClickCaptcha(RspDomesticFlight.Items.Departure mFlight) {
        JWT jwt = new JWT(mPrefs.getToken());
        Date tokenExp = jwt.getExpiresAt();

        if (tokenExp == null || tokenExp.getTime() < System.currentTimeMillis()) {
            if (mPresenter != null) {
                isTokenExpOnPreBookDF = false;
                isTokenExpOnCaptcha = true;
                isTokenExpOnCoupon = false;
                isTokenExpOnUpdatePassengerList = false;
                mPresenter.tokenExp();
            }
        }else {
            // The flight's relId, turned into a string, goes with the token as the key of the
            // captcha request.
            mCitynetApi.getCaptcha(mPrefs.getToken(), String.valueOf(mFlight.getRelId()))
                    .enqueue(new Callback<RspCaptcha>() {
                        @Override
                        public void onResponse(Call<RspCaptcha> call, Response<RspCaptcha> response) {
                            // Every HTTP response, success or error, is handed over raw, and its
                            // status is not checked here.
                            mPresenter.getCaptchaRsp(response);
                        }

                        @Override
                        public void onFailure(Call<RspCaptcha> call, Throwable t) {

                        }
                    });
        }
    }

    @Override
    public boolean isLogin() {
        return mPrefs.isLoggedIn();
    }

    @Override
    public String getCountryCode() {
        return mPrefs.getCountryCode();
    }

    @Override
    public String getMobile() {
        return mPrefs.getMobile();
    }

    @Override
    public String getEmail() {
        return mPrefs.getEmail();
    }

    @Override
    public void callNewTokenService() {
        // Exchanges the saved auth value for a new token. The body's toString() is what gets
        // stored, and the presenter receives the value read back from prefs rather than the body
        // itself.
        mCitynetApi.authenticate(mPrefs.getAuth(), "http://app.booking-portal.example")
                .enqueue(new Callback<RspToken>() {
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
    public void setCharter724(boolean b) {
        mPrefs.setCharter724(b);
    }

    @Override
    public String getSelectedOriginCountry() {
        return mPrefs.getSelectedOriginCountry();
    }

    @Override
    public String getSelectedDestinationCountry() {
        return mPrefs.getSelectedDestinationCountry();
    }

    @Override
    public List<Passenger> getPassengerList() {
        // The DAO returns the list directly, so this read runs on the calling thread.
        return mDb.getPassengerDAO().getPassengers();
    }

    @Override
    public void addNewPassengerToDb(ReqFBankData passengers) {
        // The form data holds parallel lists indexed by passenger. The size of national_id drives
        // the loop, so every other list read here must have at least that many entries.
        for (int i = 0; i < passengers.getNational_id().size(); i++) {
            // MSTR and MR give 1, and MISS and MS give 0; any other title keeps this default of 1.
            String gender = "1";
            switch (passengers.getTitle().get(i)) {
                case "MSTR":
                    gender = "1";
                    break;
                case "MISS":
                    gender = "0";
                    break;
                case "MR":
                    gender = "1";
                    break;
                case "MS":
                    gender = "0";
                    break;
            }

            String birthDat = passengers.getBirth_date().get(i);
            // The birth date must be year-month-day. For example, 1990-03-21 splits into 1990, 03
            // and 21. Fewer than three parts or a non-numeric part would throw.
            String birthDatArray[] = birthDat.split("-");
            String birthMiladiDay = birthDatArray[2];
            String birthMiladiMonth = birthDatArray[1];
            String birthMiladiyYear = birthDatArray[0];

            // A single PersianDate is reused. The birth fields are read from it before it is
            // re-initialised below with the passport expiry, so this order must be kept.
            PersianDate mPersianDate = new PersianDate();
            mPersianDate.initGrgDate(Integer.valueOf(birthMiladiyYear), Integer.valueOf(birthMiladiMonth)
                    , Integer.valueOf(birthMiladiDay));

            String sHasiyBirthDay = Utils.zerolize(mPersianDate.getShDay());
            String sHasiyBirthMonth = Utils.zerolize(mPersianDate.getShMonth());
            String sHasiyBirthYear = String.valueOf(mPersianDate.getShYear());
            String passportExpireDay = "";
            String passportExpireMonth = "";
            String passportExpireYear = "";

            // An empty expiry string leaves the three passport fields as empty strings. The entry
            // itself must not be null, because equals is called on it.
            if (!passengers.getPassport_expire_date().get(i).equals("")) {
                String PassExpireDat = passengers.getPassport_expire_date().get(i);
                String PassExpireDatArray[] = PassExpireDat.split("-");
                String PassMiladiDay = PassExpireDatArray[2];
                String PassMiladiMonth = PassExpireDatArray[1];
                String PassMiladiyYear = PassExpireDatArray[0];

                mPersianDate.initGrgDate(Integer.valueOf(PassMiladiyYear),
                        Integer.valueOf(PassMiladiMonth), Integer.valueOf(PassMiladiDay));

                passportExpireDay = Utils.zerolize(mPersianDate.getShDay());
                passportExpireMonth = Utils.zerolize(mPersianDate.getShMonth());
                passportExpireYear = String.valueOf(mPersianDate.getShYear());
            }

            // The last argument is 0 here, while passengers copied from the server in
            // updatePassengerList are built with 1.
            Passenger mPassenger = new Passenger(gender, passengers.getGiven_name().get(i)
                    , passengers.getSur_name().get(i), passengers.getName_fa().get(i)
                    , passengers.getLastname_fa().get(i), passengers.getNationality().get(i)
                    , passengers.getCountry_name().get(i), passengers.getNational_id().get(i)
                    , sHasiyBirthDay, sHasiyBirthMonth, sHasiyBirthYear
                    , passengers.getPassport_no().get(i), passportExpireDay
                    , passportExpireMonth, passportExpireYear, 0);

            // Passengers are matched by national id. An unknown id is inserted, subject to the
            // check below, and a known one overwrites the stored row.
            if (mDb.getPassengerDAO().isThisPassenger(passengers.getNational_id().get(i)) == null) {
                // Passengers whose national id equals their passport number are not stored
                if (!mPassenger.getNat_id().equals(mPassenger.getPassport_number()))
                    mDb.getPassengerDAO().insert(mPassenger);
            } else {
                // The existing row's database id is copied onto the new object so that update
                // targets that row; isThisPassenger is queried a second time to get it.
                mPassenger.setId(mDb.getPassengerDAO().isThisPassenger(passengers.getNational_id().get(i)).getId());
                mDb.getPassengerDAO().update(mPassenger);
            }
        }
    }

    @Override
    public void onClickCouponInquiry(RspDomesticFlight.Items.Departure data, String couponCod) {
        JWT jwt = new JWT(mPrefs.getToken());
        Date tokenExp = jwt.getExpiresAt();
        if (tokenExp == null || tokenExp.getTime() < System.currentTimeMillis()) {
            if (mPresenter != null) {
                isTokenExpOnPreBookDF = false;
                isTokenExpOnCaptcha = false;
                isTokenExpOnCoupon = true;
                isTokenExpOnUpdatePassengerList = false;
                mPresenter.tokenExp();
            }
        }else {
            // The entered coupon code is sent with the fixed arguments 1 and 10000. The same code
            // is passed back to the presenter with a valid result.
            mCitynetApi.coupon(mPrefs.getToken(), couponCod, 1, 10000).enqueue(new Callback<RspCoupon>() {
                @Override
                public void onResponse(Call<RspCoupon> call, Response<RspCoupon> response) {
                    // Only status 200 is treated as valid; any other status, and any network
                    // failure, is reported as couponNotValid.
                    if (response.code() == 200)
                        mPresenter.getRspCoupon(response.body(), couponCod);
                    else
                        mPresenter.couponNotValid();
                }

                @Override
                public void onFailure(Call<RspCoupon> call, Throwable t) {
                    mPresenter.couponNotValid();
                }
            });
        }
    }

    @Override
    public void updatePassengerList(FormViewAdapter.VH holder, String type) {
        // A logged-out user skips the server and the token check entirely, and the presenter is
        // told at once that the list is updated.
        if (mPrefs.isLoggedIn()) {
            JWT jwt = new JWT(mPrefs.getToken());
            Date tokenExp = jwt.getExpiresAt();
            if (tokenExp == null || tokenExp.getTime() < System.currentTimeMillis()) {
                if (mPresenter != null) {
                    isTokenExpOnPreBookDF = false;
                    isTokenExpOnCaptcha = false;
                    isTokenExpOnCoupon = false;
                    isTokenExpOnUpdatePassengerList = true;
                    mPresenter.tokenExp();
                }
            }else {
                mCitynetApi.PassengerFromServer(mPrefs.getToken()).enqueue(new Callback<PassengerFromServer>() {
                    @Override
                    public void onResponse(Call<PassengerFromServer> call, Response<PassengerFromServer> response) {
                        // A non-200 reply skips the import but still ends in updatedPassengerList
                        // below, so in every response or failure case the holder and type are
                        // handed back.
                        if (response.code() == 200) {
                            for (int i = 0; i < response.body().getResult().size(); i++) {

                                // Only national ids not yet in the table are imported. Rows that
                                // already exist, including ones saved from the form, are left
                                // untouched.
                                if (mDb.getPassengerDAO().isThisPassenger(response.body().getResult().get(i).getNationalId()) == null) {

                                    PassengerFromServer.Result srvPassInfo = response.body().getResult().get(i);

                                    // Gender starts as null here, unlike the form path's default
                                    // of 1, so a title outside the four cases is stored as null.
                                    String gender = null;
                                    switch (srvPassInfo.getTitle()) {
                                        case "MSTR":
                                            gender = "1";
                                            break;
                                        case "MISS":
                                            gender = "0";
                                            break;
                                        case "MR":
                                            gender = "1";
                                            break;
                                        case "MS":
                                            gender = "0";
                                            break;
                                    }

                                    String birthDat = srvPassInfo.getBirthDate();
                                    String[] birthDatArray = birthDat.split("-");
                                    String birthMiladiDay = birthDatArray[2];
                                    String birthMiladiMonth = birthDatArray[1];
                                    String birthMiladiyYear = birthDatArray[0];

                                    PersianDate mPersianDate = new PersianDate();
                                    mPersianDate.initGrgDate(Integer.valueOf(birthMiladiyYear), Integer.valueOf(birthMiladiMonth)
                                            , Integer.valueOf(birthMiladiDay));

                                    String sHasiyBirthDay = Utils.zerolize(mPersianDate.getShDay());
                                    String sHasiyBirthMonth = Utils.zerolize(mPersianDate.getShMonth());
                                    String sHasiyBirthYear = String.valueOf(mPersianDate.getShYear());

                                    Log.i("passenger_sync", "onResponse: "+sHasiyBirthYear);

                                    String passportExpireDay = "";
                                    String passportExpireMonth = "";
                                    String passportExpireYear = "";

                                    // Unlike the form path, a null expiry is also accepted here
                                    // and gives empty passport fields.
                                    if (srvPassInfo.getPassportExpireDate() != null
                                            && !srvPassInfo.getPassportExpireDate().equals("")) {
                                        String PassExpireDat = srvPassInfo.getPassportExpireDate();
                                        String[] PassExpireDatArray = PassExpireDat.split("-");
                                        String PassMiladiDay = PassExpireDatArray[2];
                                        String PassMiladiMonth = PassExpireDatArray[1];
                                        String PassMiladiyYear = PassExpireDatArray[0];

                                        mPersianDate.initGrgDate(Integer.valueOf(PassMiladiyYear), Integer.valueOf(PassMiladiMonth)
                                                , Integer.valueOf(PassMiladiDay));

                                        passportExpireDay = Utils.zerolize(mPersianDate.getShDay());
                                        passportExpireMonth = Utils.zerolize(mPersianDate.getShMonth());
                                        passportExpireYear = String.valueOf(mPersianDate.getShYear());
                                    }

                                    // The country name is stored as null, and the last argument 1
                                    // tells these rows apart from form-entered ones, which are
                                    // stored with 0. No national-id versus passport-number check
                                    // applies before this insert.
                                    Passenger mPassenger = new Passenger(gender, srvPassInfo.getGivenName()
                                            , srvPassInfo.getSurName(), srvPassInfo.getGivenNameFa()
                                            , srvPassInfo.getSurNameFa(), srvPassInfo.getNationality()
                                            , null, srvPassInfo.getNationalId()
                                            , sHasiyBirthDay, sHasiyBirthMonth, sHasiyBirthYear
                                            , srvPassInfo.getPassportNo(), passportExpireDay
                                            , passportExpireMonth, passportExpireYear, 1);

                                    mDb.getPassengerDAO().insert(mPassenger);
                                }
                            }
                        }
                        mPresenter.updatedPassengerList(holder, type);
                    }

                    @Override
                    public void onFailure(Call<PassengerFromServer> call, Throwable t) {
                        mPresenter.updatedPassengerList(holder, type);
                    }
                });
            }
        } else {
            mPresenter.updatedPassengerList(holder, type);
        }
    }
}
