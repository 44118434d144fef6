/*
 * Logs a user in through LoginModel. A valid form shows loading and asks the view to post its
 * params. These arrive in newToken as the auth value and the raw password. The password is held
 * until user info comes back, and only then saved in the model, so a failed login never reaches
 * savePassword here.
 */
package apk.imany.spadcharter.presenterLayer.mClass;

import apk.imany.spadcharter.modelLayer.mApi.model.response.RspUserInfo;
import apk.imany.spadcharter.modelLayer.mModels.mClass.LoginModel;
import apk.imany.spadcharter.presenterLayer.mInterface.ILoginPresenter;
import apk.imany.spadcharter.viewLayer.mViewClass.LoginView;

public class LoginPresenter implements ILoginPresenter {

    private LoginModel mModel;
    private LoginView mView;
    /**
     * Set on each newToken call and read once, in getUserInfo.
     */
    private String mPassword;

    public LoginPresenter(LoginModel model) {
        mModel = model;
        mModel.attachPresenter(this);
    }

    @Override
    public void createView() {

    }

    @Override
    public void attachView(LoginView view) {
        mView = view;
    }

    @Override
    public void onClickLoginBtn() {
        if (mView.checkField()){
            mView.showLoadingView();
            mView.postLoginReqParams();
        }else {
            mView.showErrorFillFieldToast();
        }
    }

    @Override
    public void newToken(String auth, String password) {
        mModel.newToken(auth);
        mPassword = password;
    }

    @Override
    public void getToken(String token) {
        mModel.postUserInfo(token);
    }

    @Override
    public void getUserInfo(RspUserInfo rspUser) {
        mModel.savePassword(mPassword);
        mView.hideLoadingView();
        mView.goToHomeView(rspUser);
    }

    /**
     * Both failure paths end the same way: loading hides and a login error shows.
     */
    @Override
    public void errorGetNewToken() {
        mView.hideLoadingView();
        mView.showErrorLogin();
    }

    @Override
    public void errorPostUserInfo() {
        mView.hideLoadingView();
        mView.showErrorLogin();
    }
}
