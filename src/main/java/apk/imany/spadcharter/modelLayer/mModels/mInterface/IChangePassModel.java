package apk.imany.spadcharter.modelLayer.mModels.mInterface;

import apk.imany.spadcharter.modelLayer.mApi.model.request.ReqChangePass;
import apk.imany.spadcharter.presenterLayer.mClass.ChangePassPresenter;

public interface IChangePassModel {

    // on attach presenter
    void onAttachPresenter(ChangePassPresenter changePassPresenter);


    // compare param to old password
    boolean isOldPassTrue(String oldPass);

    // call service for post new password and change old password
    void callChangePass(ReqChangePass params);

    // get new token for login mode
    void getNewTokenForLoginMode();

    // save new auth
    void saveNewAuth(String newPass);


    // call new token
    void callNewTokenService();
}
