/*
 * Backs the home screen. It answers the login and first-run questions from prefs, and on logout it
 * fetches a token with a fixed auth value and clears the logged-in flag. It also removes
 * passengers from the local table through the DAO before notifying the presenter.
 */
package apk.imany.spadcharter.modelLayer.mModels.mClass;

import android.content.Context;

import apk.imany.spadcharter.modelLayer.mApi.CitynetApi;
import apk.imany.spadcharter.modelLayer.mApi.rsp.RspToken;
import apk.imany.spadcharter.modelLayer.mDb.AppDatabase;
import apk.imany.spadcharter.modelLayer.mDb.Prefs;
import apk.imany.spadcharter.modelLayer.mModels.mInterface.IHomeModel;
import apk.imany.spadcharter.presenterLayer.mClass.HomePresenter;

import io.reactivex.disposables.CompositeDisposable;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class HomeModel implements IHomeModel {
    private CitynetApi mCitynetApi;
    private Prefs mPrefs;
    private HomePresenter mPresenter;
    private final AppDatabase mDb;

    public HomeModel(CitynetApi citynetApi, Prefs prefs, CompositeDisposable mComposit, AppDatabase mDb) {
        this.mCitynetApi = citynetApi;
        this.mPrefs = prefs;
        this.mDb = mDb;
    }

    @Override
    public boolean isLogin() {
        return mPrefs.isLoggedIn();
    }

    @Override
    public String getUserInfo(Context context) {
        return mPrefs.getUserInfoString(context);
    }

    @Override
    public void logOut() {

        // Re-authenticate with the default auth key and mark the user as logged out
        mCitynetApi.authenticate("a2Fza2FzfCs5ODAwMDAwMDAwMDA=", "http://app.booking-portal.example").enqueue(new Callback<RspToken>() {
            @Override
            public void onResponse(Call<RspToken> call, Response<RspToken> response) {
                // Prefs change only on a successful reply with a body: the new token and the fixed
                // auth are saved, and logged-in is set false, before the presenter is told. On any
                // other reply or a failure, neither prefs nor the presenter are touched.
                if (response.isSuccessful() && response.body() != null) {
                    mPrefs.saveToken(response.body().toString());
                    mPrefs.saveAuth("a2Fza2FzfCs5ODAwMDAwMDAwMDA=");
                    mPrefs.setLoggedIn(false);
                    mPresenter.successfulLogout();
                }
            }

            @Override
            public void onFailure(Call<RspToken> call, Throwable t) {

            }
        });
    }

    @Override
    public void attachPresenter(HomePresenter mHomePresenter) {
        this.mPresenter = mHomePresenter;
    }

    @Override
    public boolean isFirstRun() {
        return mPrefs.isFirstRun();
    }

    @Override
    public void setFirstRun(boolean b) {
        mPrefs.setFirstRun(b);
    }

    @Override
    public void updatePassengerList() {
        // The DAO call completes before the presenter is notified, so the presenter sees the table
        // after the delete.
        mDb.getPassengerDAO().deleteServerPassenger(true);
        mPresenter.updatedPassenger();
    }
}
