/*
 * Backs the booking verification step: it requests a bank signature and the user's credit from the
 * API, refreshes the token, and stores passenger counts and online-pay visibility in Prefs. The
 * two guarded requests check the stored JWT first. When the token is expired, they record in a
 * public flag which request was blocked, then call tokenExp. callNewTokenService delivers a fresh
 * token through getNewToken. All results come back asynchronously through the attached presenter.
 */
package apk.imany.spadcharter.modelLayer.mModels.mClass;

import apk.imany.spadcharter.modelLayer.mApi.CitynetApi;
import apk.imany.spadcharter.modelLayer.mApi.model.request.ReqBankSign;
import apk.imany.spadcharter.modelLayer.mApi.model.response.RspBankSign;
import apk.imany.spadcharter.modelLayer.mApi.model.response.RspCredit;
import apk.imany.spadcharter.modelLayer.mApi.rsp.RspToken;
import apk.imany.spadcharter.modelLayer.mDb.Prefs;
import apk.imany.spadcharter.modelLayer.mModels.mInterface.IVerifyModel;
import apk.imany.spadcharter.presenterLayer.mClass.VerifyPresenter;

import com.auth0.android.jwt.JWT;

import java.util.Date;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class VerifyModel implements IVerifyModel {
    /**
     * After a guarded request hits an expired token, exactly one of these is true, because the
     * other is cleared at the same moment. Neither flag is reset when a request goes through.
     */
    public boolean isTokenExpOnBankSignature = false;
    public boolean isTokenExpOnUserCredit = false;

    private Prefs mPrefs;
    private CitynetApi mCitynetApi;
    private long amount;
    private VerifyPresenter mPresenter;

    public VerifyModel(CitynetApi api, Prefs prefs) {
        mCitynetApi = api;
        mPrefs = prefs;
    }

    @Override
    public void postBankSignature(ReqBankSign reqBankSign) {
        Date expiresAt = new JWT(mPrefs.getToken()).getExpiresAt();
        // A null exp claim or an exp earlier than now blocks the request. The flags change only if
        // a presenter is attached, otherwise the method just returns.
        if (expiresAt == null || expiresAt.getTime() < System.currentTimeMillis()) {
            if (mPresenter != null) {
                isTokenExpOnBankSignature = true;
                isTokenExpOnUserCredit = false;
                mPresenter.tokenExp();
            }
            return;
        }

        mCitynetApi.getBankSign(reqBankSign, mPrefs.getToken()).enqueue(new Callback<RspBankSign>() {
            @Override
            public void onResponse(Call<RspBankSign> call, Response<RspBankSign> response) {
                // Only a successful status with a body is forwarded, together with the current
                // stored token. Anything else is reported as an error.
                if (response.isSuccessful() && response.body() != null) {
                    mPresenter.getRspBankSignature(response, mPrefs.getToken());
                } else {
                    mPresenter.errorBankSignature();
                }

            }

            @Override
            public void onFailure(Call<RspBankSign> call, Throwable t) {
                mPresenter.errorBankSignature();
            }
        });
    }

    @Override
    public void attachPresenter(VerifyPresenter oVerifyPresenter) {
        mPresenter = oVerifyPresenter;
    }

    @Override
    public boolean isLogin() {
        return mPrefs.isLoggedIn();
    }

    @Override
    public void getUserCredit() {
        Date expiresAt = new JWT(mPrefs.getToken()).getExpiresAt();
        // Same expiry rule as postBankSignature, but this sets the credit flag and clears the
        // bank-signature flag.
        if (expiresAt == null || expiresAt.getTime() < System.currentTimeMillis()) {
            if (mPresenter != null) {
                isTokenExpOnBankSignature = false;
                isTokenExpOnUserCredit = true;
                mPresenter.tokenExp();
            }
            return;
        }

        mCitynetApi.credit(mPrefs.getToken()).enqueue(new Callback<RspCredit>() {
            @Override
            public void onResponse(Call<RspCredit> call, Response<RspCredit> response) {
                // A missing body and a network failure both report 0. The presenter always
                // receives a number but cannot tell a zero balance from a failed lookup.
                if (response.body() != null) {
                    mPresenter.getUserCredit(response.body().getAmount());
                } else {
                    mPresenter.getUserCredit(0L);
                }
            }

            @Override
            public void onFailure(Call<RspCredit> call, Throwable t) {
                mPresenter.getUserCredit(0L);
            }
        });
    }

    @Override
    public void savePassNumber(Integer adult, Integer child, Integer infant) {
        mPrefs.savePassengerNumber(adult, child, infant);
    }

    @Override
    public void setOnlinePayVisibility(boolean flag) {
        mPrefs.setOnlinePayVisibility(flag);
    }

    @Override
    public void callNewTokenService() {
        mCitynetApi.authenticate(mPrefs.getAuth(), "http://app.flights.example").enqueue(new Callback<RspToken>() {
            @Override
            public void onResponse(Call<RspToken> call, Response<RspToken> response) {
                // Same flow as the search screen's token refresh: save, read back from Prefs, then
                // notify. A non-2xx status, an empty body or a failure goes to errorGetNewToken.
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
}
