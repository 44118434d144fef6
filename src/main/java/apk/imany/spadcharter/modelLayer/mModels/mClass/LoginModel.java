/*
 * Backs the login screen: it calls the remote API, saves the outcome in Prefs and reports back to
 * the attached LoginPresenter. attachPresenter must run before newToken or postUserInfo, because
 * their callbacks use the presenter with no null check. newToken trades the auth string for a
 * token. On success it stores the auth, the token and the logged-in flag, then hands the stored
 * token to the presenter. postUserInfo then fetches user details for a token and stores them.
 */
package apk.imany.spadcharter.modelLayer.mModels.mClass;

import apk.imany.spadcharter.modelLayer.mApi.CitynetApi;
import apk.imany.spadcharter.modelLayer.mApi.model.response.RspUserInfo;
import apk.imany.spadcharter.modelLayer.mApi.rsp.RspToken;
import apk.imany.spadcharter.modelLayer.mDb.Prefs;
import apk.imany.spadcharter.modelLayer.mModels.mInterface.ILoginModel;
import apk.imany.spadcharter.presenterLayer.mClass.LoginPresenter;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class LoginModel implements ILoginModel {

    /**
     * Set only through attachPresenter; every callback in this class calls methods on it directly.
     */
    private LoginPresenter mPresenter;

    private CitynetApi mCitynetApi;
    private Prefs mPrefs;

    public LoginModel(CitynetApi citynetApi, Prefs prefs) {
        mCitynetApi = citynetApi;
        mPrefs = prefs;
    }

    @Override
    public void attachPresenter(LoginPresenter presenter) {
        mPresenter = presenter;
    }

    @Override
    public void newToken(final String auth) {
        mCitynetApi.authenticate(auth, "http://app.example")
                .enqueue(new Callback<RspToken>() {
                    @Override
                    public void onResponse(Call<RspToken> call, Response<RspToken> response) {
                        // A non-2xx status and a missing body both count as failure, so nothing is
                        // written to Prefs in either case.
                        if (!response.isSuccessful() || response.body() == null) {
                            mPresenter.errorGetNewToken();
                        } else {
                            // The saved auth is what the token-refresh calls read back later
                            // through Prefs.getAuth. The presenter gets the token read back from
                            // Prefs, so it sees exactly the value that was stored.
                            mPrefs.saveAuth(auth);
                            mPrefs.saveToken(response.body().toString());
                            mPrefs.setLoggedIn(true);
                            mPresenter.getToken(mPrefs.getToken());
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
        mCitynetApi.getUserInfo(token)
                .enqueue(new Callback<RspUserInfo>() {
                    @Override
                    public void onResponse(Call<RspUserInfo> call,
                                           Response<RspUserInfo> response) {
                        // The user info is stored in Prefs before the presenter is told, so
                        // anything the presenter starts next can already read it.
                        if (response.isSuccessful() && response.body() != null) {
                            mPrefs.setUserInfo(response.body());
                            mPresenter.getUserInfo(response.body());
                        } else {
                            mPresenter.errorPostUserInfo();
                        }
                    }

                    @Override
                    public void onFailure(Call<RspUserInfo> call, Throwable t) {
                        mPresenter.errorPostUserInfo();
                    }
                });
    }

    @Override
    public void savePassword(String password) {
        // Only persists the password locally; no network call is made.
        mPrefs.savePassword(password);
    }

}
