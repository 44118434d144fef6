/*
 * Declares the login screen: check the fields, post the login request, toggle loading, then either
 * show a login error or go home with an RspUserInfo.
 */
package apk.imany.spadcharter.viewLayer.mViewInterface;

import apk.imany.spadcharter.modelLayer.mApi.model.response.RspUserInfo;

public interface ILoginView {

    void showErrorLogin();

    void goToHomeView(RspUserInfo rspUserInfo);

    boolean checkField();

    void showErrorFillFieldToast();

    void postLoginReqParams();

    void showLoadingView();

    void hideLoadingView();
}
