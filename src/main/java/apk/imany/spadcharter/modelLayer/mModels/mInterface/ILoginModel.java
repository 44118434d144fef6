package apk.imany.spadcharter.modelLayer.mModels.mInterface;

import apk.imany.spadcharter.presenterLayer.mClass.LoginPresenter;

public interface ILoginModel {
    // on attach presenter
    void attachPresenter(LoginPresenter presenter);

    // network call for change token for login mode
    void newToken(String auth);

    // network call for sending login params
    void postUserInfo(String token);

    // save password
    void savePassword(String newPass);
}
