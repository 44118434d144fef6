/*
 * Runs sign-up against the server. signUp keeps the request and posts it with the current token.
 * newToken exchanges an auth value for a token and, on success, saves the auth, the token, the
 * logged-in state and the password from the kept sign-up request. postUserInfo fetches the profile
 * with a given token and stores it in prefs before passing it on. newToken reads the request saved
 * by signUp, so signUp must run first on the same instance.
 */
package apk.imany.spadcharter.modelLayer.mModels.mClass;

import apk.imany.spadcharter.modelLayer.mApi.CitynetApi;
import apk.imany.spadcharter.modelLayer.mApi.model.request.ReqUserApi;
import apk.imany.spadcharter.modelLayer.mApi.model.response.RspSignUp;
import apk.imany.spadcharter.modelLayer.mApi.model.response.RspUserInfo;
import apk.imany.spadcharter.modelLayer.mApi.rsp.RspToken;
import apk.imany.spadcharter.modelLayer.mDb.Prefs;
import apk.imany.spadcharter.modelLayer.mModels.mInterface.IJoinModel;
import apk.imany.spadcharter.presenterLayer.mClass.JoinPresenter;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class JoinModel implements IJoinModel {

    private CitynetApi mCitynetApi;
    private Prefs mPrefs;
    private JoinPresenter mPresenter;
    /**
     * Set by signUp and read again in newToken, which takes the password from it.
     */
    private ReqUserApi mUserApi;

    public JoinModel(CitynetApi citynetApi, Prefs prefs) {
        this.mCitynetApi = citynetApi;
        this.mPrefs = prefs;
    }

    @Override
    public void attachPresenter(JoinPresenter mJoinPresenter) {
        this.mPresenter = mJoinPresenter;
    }

    @Override
    public void signUp(ReqUserApi mReqUserApi) {
        this.mUserApi = mReqUserApi;
        mCitynetApi.signUp(mReqUserApi, mPrefs.getToken()).enqueue(new Callback<RspSignUp>() {
            @Override
            public void onResponse(Call<RspSignUp> call, Response<RspSignUp> response) {
                // Only status 200 reaches getSignUpRsp; every other status, including other 2xx
                // codes, is reported as a server error.
                if (response.code() == 200) {
                    if (response.isSuccessful()) {
                        mPresenter.getSignUpRsp(response);
                    }
                }else {
                    mPresenter.serverError();
                }
            }

            @Override
            public void onFailure(Call<RspSignUp> call, Throwable t) {
                mPresenter.serverError();
            }
        });
    }

    @Override
    public void newToken(String auh) {
        mCitynetApi.authenticate(auh, "http://app.booking-portal.example").enqueue(new Callback<RspToken>() {
            @Override
            public void onResponse(Call<RspToken> call, Response<RspToken> response) {
                // The auth value is saved only after the server accepts it. The presenter gets the
                // token before the password from the sign-up request is stored.
                if (response.isSuccessful() && response.body() != null) {
                    mPrefs.saveAuth(auh);
                    mPrefs.saveToken(response.body().toString());
                    mPrefs.setLoggedIn(true);
                    mPresenter.getToken(mPrefs.getToken());
                    mPrefs.savePassword(mUserApi.getPassword());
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
    public void postUserInfo(String token) {
        mCitynetApi.getUserInfo(token).enqueue(new Callback<RspUserInfo>() {
            @Override
            public void onResponse(Call<RspUserInfo> call, Response<RspUserInfo> response) {
                if (response.isSuccessful() && response.body() != null) {
                    // Prefs are updated before the presenter receives the body, so any prefs read
                    // made inside getUserInfo already sees the new profile.
                    mPrefs.setUserInfo(response.body());
                    mPresenter.getUserInfo(response.body());
                }else {
                    mPresenter.errorPostUserInfo();
                }
            }

            @Override
            public void onFailure(Call<RspUserInfo> call, Throwable t) {
                mPresenter.errorPostUserInfo();
            }
        });
    }
}
