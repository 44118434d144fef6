/*
 * Declares a presenter contract for start-up on a SplashView. It covers the token request
 * lifecycle, the core country response and an AppVersion check split into has-update and no-update
 * callbacks. It also handles an airport-list Retrofit response and a try-again connecting action.
 */
package apk.imany.spadcharter.presenterLayer.mInterface;

import apk.imany.spadcharter.modelLayer.mApi.model.response.AppVersion;
import apk.imany.spadcharter.modelLayer.mApi.model.response.RspAirPorts;
import apk.imany.spadcharter.modelLayer.mApi.model.response.RspCore;
import apk.imany.spadcharter.modelLayer.mApi.rsp.RspToken;
import apk.imany.spadcharter.viewLayer.mViewClass.SplashView;

import retrofit2.Response;

public interface ISplashPresenter {
    void attachView(SplashView view);

    void createView();

    void onTokenSubscribe();

    void onTokenReceived(RspToken rspToken);

    void getRspCountry(RspCore rspCore);

    void onTokenError();

    void tokenSaved();

    void onUpdateInformationReceived(AppVersion version);

    void onClickTryAgainConnecting();

    void hasUpdate(String versionName);

    void hasNotUpdate();

    void getAirportList(Response<RspAirPorts> response);

    void tokenExp();

    void errorRspAirport();
}
