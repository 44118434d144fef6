/*
 * Sends a password-recovery request for a mobile number, using the token stored in Prefs, and
 * passes the reply to the attached PassRecoveryPresenter. attachPresenter has to be called before
 * callForgetPassService, since both callbacks use the presenter unguarded.
 */
package apk.imany.spadcharter.modelLayer.mModels.mClass;

import apk.imany.spadcharter.modelLayer.mApi.CitynetApi;
import apk.imany.spadcharter.modelLayer.mApi.model.response.RspForgetPass;
import apk.imany.spadcharter.modelLayer.mDb.Prefs;
import apk.imany.spadcharter.modelLayer.mModels.mInterface.IPassRecoveryModel;
import apk.imany.spadcharter.presenterLayer.mClass.PassRecoveryPresenter;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class PassRecoveryModel implements IPassRecoveryModel {
    private PassRecoveryPresenter mPresenter;

    private final CitynetApi mCitynetApi;
    private final Prefs mPrefs;

    public PassRecoveryModel(CitynetApi citynetApi, Prefs prefs) {
        mCitynetApi = citynetApi;
        mPrefs = prefs;
    }

    @Override
    public void attachPresenter(PassRecoveryPresenter presenter) {
        mPresenter = presenter;
    }

    @Override
    public void callForgetPassService(String mobile) {
        mCitynetApi.forgetPass(mobile, mPrefs.getToken())
                .enqueue(new Callback<RspForgetPass>() {
                    @Override
                    public void onResponse(Call<RspForgetPass> call,
                                           Response<RspForgetPass> response) {
                        // isSuccessful already covers every 2xx code. The extra check narrows
                        // success to exactly 200, so a 204, for example, takes the error path just
                        // like a network failure.
                        if (response.isSuccessful() && response.code() == 200)
                            mPresenter.getRspForgetPass(response.body());
                        else
                            mPresenter.errorCallForgetPass();
                    }

                    @Override
                    public void onFailure(Call<RspForgetPass> call, Throwable t) {
                        mPresenter.errorCallForgetPass();
                    }
                });
    }
}
