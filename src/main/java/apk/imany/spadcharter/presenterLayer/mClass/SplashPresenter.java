/*
 * Runs the startup sequence: it checks the connection, fetches and saves a token, and checks the
 * app version. It then either opens the update page or loads airports, then countries, and finally
 * opens the home screen. Each step is started from the callback of the step before, so the model's
 * replies fix the order. A missing connection shows a retry view whose button restarts the
 * sequence, and token or airport failures end it with a server error.
 */
package apk.imany.spadcharter.presenterLayer.mClass;

import apk.imany.spadcharter.modelLayer.mApi.model.response.AppVersion;
import apk.imany.spadcharter.modelLayer.mApi.model.response.RspAirPorts;
import apk.imany.spadcharter.modelLayer.mApi.model.response.RspCore;
import apk.imany.spadcharter.modelLayer.mApi.rsp.RspToken;
import apk.imany.spadcharter.modelLayer.mModels.mClass.SplashModel;
import apk.imany.spadcharter.presenterLayer.mInterface.ISplashPresenter;
import apk.imany.spadcharter.viewLayer.mViewClass.SplashView;

import retrofit2.Response;

public class SplashPresenter implements ISplashPresenter {

    private SplashModel mModel;
    private SplashView mView;

    public SplashPresenter(SplashModel model) {
        this.mModel = model;
        this.mModel.attachPresenter(this);
    }

    @Override
    public void attachView(SplashView view) {
        this.mView = view;
    }

    @Override
    public void createView() {
        mView.showLoading();
        // Without a connection no request is sent; the loader is hidden and the retry view takes
        // its place.
        if (mView.checkInternetConnection()) {
            mModel.getToken();
        } else {
            mView.hideLoading();
            mView.showErrorInternetConnection();
        }
    }

    @Override
    public void onClickTryAgainConnecting() {
        mView.hideErrorInternetConnection();
        mView.showLoading();
        if (mView.checkInternetConnection()) {
            mModel.getToken();
        } else {
            mView.hideLoading();
            mView.showErrorInternetConnection();
        }
    }

    @Override
    public void onTokenSubscribe() {

    }

    @Override
    public void onUpdateInformationReceived(AppVersion item) {
        mModel.checkUpdate(item, mView.getApplicationContext());
    }

    @Override
    public void hasUpdate(String versionName) {
        // Update and no-update replies are ignored once the view is gone, so no further requests
        // are started.
        if (mView != null) {
            mView.goToUpdatePage(versionName);
        }
    }

    @Override
    public void hasNotUpdate() {
        if (mView != null) {
            mModel.getAirportList();
        }
    }

    @Override
    public void onTokenReceived(RspToken item) {
        // A null token ends the sequence here, with no further request.
        if (item != null) {
            mModel.saveToken(item.toString());
            mModel.checkVersion();
        }
    }

    @Override
    public void onTokenError() {
        mView.hideLoading();
        mView.showErrorServer();
    }

    @Override
    public void tokenSaved() {

    }

    @Override
    public void tokenExp() {
        mModel.getToken();
    }

    @Override
    public void getAirportList(Response<RspAirPorts> res) {
        // Airports are saved before countries are requested, and only the country reply opens the
        // home screen.
        mModel.saveAirportList(res.body());
        mModel.postNationalityList();
    }

    @Override
    public void errorRspAirport() {
        // A failed airport request ends the loading with the retry view, like the other failures.
        onTokenError();
    }

    @Override
    public void getRspCountry(RspCore core) {
        mModel.saveRspCountry(core.getItem());
        mView.hideLoading();
        mView.goToHomeActivity();
    }

}
