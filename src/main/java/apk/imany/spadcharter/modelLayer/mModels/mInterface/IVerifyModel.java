package apk.imany.spadcharter.modelLayer.mModels.mInterface;

import apk.imany.spadcharter.modelLayer.mApi.model.request.ReqBankSign;
import apk.imany.spadcharter.presenterLayer.mClass.VerifyPresenter;

public interface IVerifyModel {
    
    
    // on attach presenter
    void attachPresenter(VerifyPresenter verifyPresenter);

    // get login result
    boolean isLogin();

    // set user credit
    void getUserCredit();

    // on post get signature from server
    void postBankSignature(ReqBankSign params);


    // set online pay visibility or hide
    void setOnlinePayVisibility(boolean isShow);

    // save pass number
    void savePassNumber(Integer adult, Integer child, Integer infant);

    // call new token
    void callNewTokenService();
}
