/*
 * Sends the flight-booking status change and the ticket-tracking request for the booking screen,
 * and refreshes the login token. Both network calls first check the stored JWT expiry. An expired
 * token makes the call skip the network and set one of two public flags naming which request was
 * refused, then call tokenExp. callNewTokenService saves a fresh token and hands it to the
 * presenter. The remaining getters read passenger counts and settings straight from Prefs.
 */
package apk.imany.spadcharter.modelLayer.mModels.mClass;

import apk.imany.spadcharter.modelLayer.mApi.CitynetApi;
import apk.imany.spadcharter.modelLayer.mApi.model.request.ReqDFChangeStatus;
import apk.imany.spadcharter.modelLayer.mApi.model.response.RspDFChangeStatus;
import apk.imany.spadcharter.modelLayer.mApi.model.response.RspTrack;
import apk.imany.spadcharter.modelLayer.mApi.rsp.RspToken;
import apk.imany.spadcharter.modelLayer.mDb.Prefs;
import apk.imany.spadcharter.modelLayer.mModels.mInterface.IBookModel;
import apk.imany.spadcharter.presenterLayer.mClass.BookPresenter;

import com.auth0.android.jwt.JWT;

import java.io.IOException;
import java.util.Date;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class BookModel implements IBookModel {
    public boolean isTokenExpOnBookDF = false;
    public boolean isTokenExpOnTrackOrder = false;
    private CitynetApi mCitynetApi;
    private Prefs mPrefs;
    private BookPresenter mPresenter;

    public BookModel(CitynetApi citynetApi, Prefs prefs) {
        this.mCitynetApi = citynetApi;
        this.mPrefs = prefs;
    }

    @Override
    public void attachPresenter(BookPresenter presenter) {
        this.mPresenter = presenter;
    }

    @Override
    public void postRspDFBookParams(ReqDFChangeStatus reqDFChangeStatus) {
        // A token with no expiry claim counts as expired, because the check below requires a
        // non-null date.
        JWT parsedJWT = new JWT(mPrefs.getToken());
        Date expDate = parsedJWT.getExpiresAt();
        // The token is still accepted at the exact expiry millisecond, since the comparison uses
        // >=.
        if (expDate != null && expDate.getTime() >= System.currentTimeMillis()) {
                mCitynetApi.DFlightChangeStatus(reqDFChangeStatus
                        , mPrefs.getToken()).enqueue(new Callback<RspDFChangeStatus>() {
                    @Override
                    public void onResponse(Call<RspDFChangeStatus> call, Response<RspDFChangeStatus> response) {
                        // A successful HTTP reply whose body reports failure still goes to
                        // serverError with the fixed message.
                        if (response.isSuccessful() && response.body() != null) {
                            if (response.body().isSuccess()) {
                                mPresenter.getDFBookRsp(response.body());
                            } else {
                                mPresenter.serverError("خطای سرور... ");
                            }
                        } else
                            try {
                                // For non-2xx replies the raw error body text is shown; if reading
                                // it fails, the fixed message is used instead.
                                mPresenter.serverError(response.errorBody().string());
                            } catch (IOException e) {
                                e.printStackTrace();
                                mPresenter.serverError("خطای سرور... ");
                            }

                    }

                    @Override
                    public void onFailure(Call<RspDFChangeStatus> call, Throwable t) {
                        mPresenter.serverError("خطای سرور... ");
                    }
                });
        } else {
            // With no presenter attached, an expired token leaves the flags unchanged and nothing
            // is reported.
            if (mPresenter != null) {
                // Exactly one flag is set true so the presenter can tell the booking request, not
                // tracking, hit the expiry.
                isTokenExpOnBookDF = true;
                isTokenExpOnTrackOrder = false;
                mPresenter.tokenExp();
            }
        }
    }

    @Override
    public int getInfNumber() {
        // Reads the infant count stored in Prefs.
        return mPrefs.getInfNumber();
    }

    @Override
    public int getChiNumber() {
        // Reads the count stored under getChdNumber in Prefs.
        return mPrefs.getChdNumber();
    }

    @Override
    public int getAdtNumber() {
        return mPrefs.getAdtNumber();
    }

    @Override
    public boolean isOnlinePayVisibility() {
        return mPrefs.isOnlinePayVisibility();
    }

    @Override
    public void callTrackOrderService() {
        JWT parsedJWT = new JWT(mPrefs.getToken());
        Date expDate = parsedJWT.getExpiresAt();
        if (expDate != null && expDate.getTime() >= System.currentTimeMillis()) {
            // The tracking request uses the invoice code and mobile number saved earlier in Prefs,
            // not arguments.
            mCitynetApi.trackTickets(mPrefs.getToken()
                    , mPrefs.getInvoiceCode()
                    , mPrefs.getTrackOrderMobile()
            ).enqueue(new Callback<RspTrack>() {
                @Override
                public void onResponse(Call<RspTrack> call, Response<RspTrack> response) {
                    // Only status 200 counts as success here, so any other 2xx code is reported as
                    // a server error.
                    if (response.code() == 200) {
                        mPresenter.getRspShowTicket(response);
                    } else {
                        mPresenter.serverError("خطای سرور... ");
                    }
                }

                @Override
                public void onFailure(Call<RspTrack> call, Throwable t) {
                    mPresenter.serverError("خطای سرور... ");
                }
            });
        } else {
            if (mPresenter != null) {
                isTokenExpOnBookDF = false;
                // The flags are the mirror of the booking case, marking the tracking request as
                // the one refused.
                isTokenExpOnTrackOrder = true;
                mPresenter.tokenExp();
            }
        }
    }

    @Override
    public void callNewTokenService() {
        // Authenticates with the stored credential string; the second argument is passed to the
        // API as given.
        mCitynetApi.authenticate(mPrefs.getAuth(),"http://app.booking.example" ).enqueue(new Callback<RspToken>() {
            @Override
            public void onResponse(Call<RspToken> call, Response<RspToken> response) {
                if (response.isSuccessful() && response.body() != null) {
                    // The token is saved first and then read back from Prefs, so the presenter
                    // receives the stored value.
                    mPrefs.saveToken(response.body().getToken());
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
    public boolean isCharter724() {
        return mPrefs.isCharter724();
    }
}
