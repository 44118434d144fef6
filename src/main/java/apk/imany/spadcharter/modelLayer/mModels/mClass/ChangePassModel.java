/*
 * Handles a password change and the token refreshes around it. callChangePass sends the request
 * only while the stored JWT is unexpired; otherwise it sets isTokenExpOnChangePass and calls
 * tokenExp. On success the new password is stored. saveNewAuth rebuilds the stored credential from
 * country code, mobile and the new password. The two authenticate methods then fetch a token with
 * that credential, one also marking the user as logged in.
 */
package apk.imany.spadcharter.modelLayer.mModels.mClass;

import apk.imany.spadcharter.modelLayer.mApi.CitynetApi;
import apk.imany.spadcharter.modelLayer.mApi.model.request.ReqChangePass;
import apk.imany.spadcharter.modelLayer.mApi.model.response.RspChangePass;
import apk.imany.spadcharter.modelLayer.mApi.rsp.RspToken;
import apk.imany.spadcharter.modelLayer.mDb.Prefs;
import apk.imany.spadcharter.modelLayer.mModels.mInterface.IChangePassModel;
import apk.imany.spadcharter.other.Utils;
import apk.imany.spadcharter.presenterLayer.mClass.ChangePassPresenter;

import com.auth0.android.jwt.JWT;

import io.reactivex.disposables.CompositeDisposable;

import java.util.Date;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ChangePassModel implements IChangePassModel {
    public boolean isTokenExpOnChangePass = false;
    private final CitynetApi mCitynetApi;
    private final Prefs mPrefs;
    private CompositeDisposable disposable;
    private ChangePassPresenter mPresenter;

    public ChangePassModel(CitynetApi citynetApi, Prefs prefs) {
        this.mCitynetApi = citynetApi;
        this.mPrefs = prefs;
        disposable = new CompositeDisposable();
    }

    @Override
    public void onAttachPresenter(ChangePassPresenter presenter) {
        this.mPresenter = presenter;
    }

    @Override
    public void callChangePass(final ReqChangePass reqChangePass) {
        // A token without an expiry claim is treated as expired, because the date must be non-null
        // to proceed.
        JWT parsedJWT = new JWT(mPrefs.getToken());
        Date expDate = parsedJWT.getExpiresAt();
        if (expDate != null && expDate.getTime() >= System.currentTimeMillis()) {
            // The user id and the token both come from Prefs; only the request body comes from the
            // caller.
            mCitynetApi.changePass(mPrefs.getUserId(), reqChangePass, mPrefs.getToken()).enqueue(new Callback<RspChangePass>() {
                @Override
                public void onResponse(Call<RspChangePass> call, Response<RspChangePass> response) {
                    // Only status 200 counts as success; the presenter is given the body, which
                    // may be null.
                    if (response.code() == 200) {
                        mPresenter.getRspChangePass(response.body());
                        // The password is saved after the presenter is notified, so isOldPassTrue
                        // compares against the new value only after this line.
                        mPrefs.savePassword(reqChangePass.getPassword());
                    } else {
                        mPresenter.errorChangePass();
                    }
                }

                @Override
                public void onFailure(Call<RspChangePass> call, Throwable t) {
                    mPresenter.errorChangePass();
                }
            });
        } else {
            // With no presenter attached, an expired token sets no flag and reports nothing.
            if(mPresenter != null) {
                isTokenExpOnChangePass = true;
                mPresenter.tokenExp();
            }
        }
    }

    @Override
    public void saveNewAuth(String newPass) {
        // Country code and mobile are joined into one identifier, e.g. a code "98" and mobile
        // "912..." give "98912...", before Utils.createAuth combines it with the password.
        String Auth = Utils.createAuth(mPrefs.getCountryCode() + mPrefs.getMobile(), newPass);
        mPrefs.saveAuth(Auth);
    }

    @Override
    public void getNewTokenForLoginMode() {
        mCitynetApi.authenticate(mPrefs.getAuth(),"http://app.booking.example").enqueue(new Callback<RspToken>() {
            @Override
            public void onResponse(Call<RspToken> call, Response<RspToken> response) {
                // A non-2xx reply or empty body reports errorGetNewToken and leaves the stored
                // token and login state unchanged.
                if (!response.isSuccessful() || response.body() == null) {
                    mPresenter.errorGetNewToken();
                    return;
                }
                mPrefs.saveToken(response.body().getToken());
                // Only this refresh marks the user as logged in, after the new token is saved.
                mPrefs.setLoggedIn(true);
                mPresenter.getToken(mPrefs.getToken());
            }

            @Override
            public void onFailure(Call<RspToken> call, Throwable t) {
                mPresenter.errorGetNewToken();
            }
        });
    }

    @Override
    public boolean isOldPassTrue(String oldPass) {
        // Compares against the locally stored password, not the server; a null oldPass would throw
        // here.
        return oldPass.equals(mPrefs.getPassword());
    }

    @Override
    public void callNewTokenService() {
        mCitynetApi.authenticate(mPrefs.getAuth(),"http://app.booking.example").enqueue(new Callback<RspToken>() {
            @Override
            public void onResponse(Call<RspToken> call, Response<RspToken> response) {
                // A non-2xx or empty reply goes to errorGetNewTokenForExp, the method tied to the
                // expired-token case.
                if (response.isSuccessful() && response.body() != null)
                {
                    mPrefs.saveToken(response.body().getToken());
                    mPresenter.getNewToken(mPrefs.getToken());
                }
                else mPresenter.errorGetNewTokenForExp();
            }

            @Override
            public void onFailure(Call<RspToken> call, Throwable t) {
                // A network failure reports errorGetNewToken, not the expiry-specific method used
                // for bad replies.
                mPresenter.errorGetNewToken();
            }
        });
    }
}
