/*
 * Declares a combined login and sign-up screen with the same methods as ILoginView, without
 * extending it, plus postReqSinUpParams and showServerError.
 */
package apk.imany.spadcharter.viewLayer.mViewInterface;

import apk.imany.spadcharter.modelLayer.mApi.model.response.RspUserInfo;

public interface IJoinView {


    void showErrorLogin();

    void goToHomeView(RspUserInfo rspUserInfo);

    boolean checkField();

    void showErrorFillFieldToast();

    void showServerError();

    void postLoginReqParams();

    void postReqSinUpParams();

    void showLoadingView();

    void hideLoadingView();
}
