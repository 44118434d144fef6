/*
 * Loads the user's credit and profile details from the API, using the token stored in Prefs, and
 * passes them to the attached ProfilePresenter. The two calls are independent and can be made in
 * any order once attachPresenter has run. Transport failures from either call go to onPostError
 * with the throwable.
 */
package apk.imany.spadcharter.modelLayer.mModels.mClass;

import apk.imany.spadcharter.modelLayer.mApi.CitynetApi;
import apk.imany.spadcharter.modelLayer.mApi.model.response.RspCredit;
import apk.imany.spadcharter.modelLayer.mApi.model.response.RspUserInfo;
import apk.imany.spadcharter.modelLayer.mDb.Prefs;
import apk.imany.spadcharter.modelLayer.mModels.mInterface.IProfileModel;
import apk.imany.spadcharter.presenterLayer.mClass.ProfilePresenter;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ProfileModel implements IProfileModel {
    private ProfilePresenter mPresenter;

    private CitynetApi mCitynetApi;
    private Prefs mPrefs;

    public ProfileModel(CitynetApi citynetApi, Prefs prefs) {
        mCitynetApi = citynetApi;
        mPrefs = prefs;

    }

    @Override
    public void attachPresenter(ProfilePresenter presenter) {
        mPresenter = presenter;
    }

    @Override
    public void getUserCredit() {
        mCitynetApi.credit(mPrefs.getToken())
                .enqueue(new Callback<RspCredit>() {
                    @Override
                    public void onResponse(Call<RspCredit> call,
                                           Response<RspCredit> response) {
                        // Any response with a body is forwarded, whatever its status code. A reply
                        // without a body causes no presenter call at all, so the view gets neither
                        // data nor an error.
                        if (response.body() != null)
                            mPresenter.getUserCredit(response.body());
                    }

                    @Override
                    public void onFailure(Call<RspCredit> call, Throwable t) {
                        mPresenter.onPostError(t);
                    }
                });
    }

    @Override
    public void getUserProfileInfo() {
        mCitynetApi.getUserInfo(mPrefs.getToken())
                .enqueue(new Callback<RspUserInfo>() {
                    @Override
                    public void onResponse(Call<RspUserInfo> call,
                                           Response<RspUserInfo> response) {
                        // Both a body and its items list are required. Otherwise the reply is
                        // dropped without telling the presenter.
                        if (response.body() != null && response.body().getItems() != null) {
                            mPresenter.getUserInfo(response.body());
                        }
                    }

                    @Override
                    public void onFailure(Call<RspUserInfo> call, Throwable t) {
                        mPresenter.onPostError(t);
                    }
                });
    }
}
