package apk.imany.spadcharter.presenterLayer.mInterface;

import apk.imany.spadcharter.modelLayer.mApi.model.response.RspUserInfo;
import apk.imany.spadcharter.viewLayer.mViewClass.LoginView;

public interface ILoginPresenter {

    void attachView(LoginView view);

    void createView();

    void onClickLoginBtn();

    void getUserInfo(RspUserInfo rsp);

    void getToken(String token);

    void errorPostUserInfo();

    /**
     * Unlike the other token callbacks, this one takes the auth string and password instead of a
     * token string.
     */
    void newToken(String auth, String password);

    void errorGetNewToken();
}
