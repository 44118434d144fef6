package apk.imany.spadcharter.presenterLayer.mInterface;

import apk.imany.spadcharter.modelLayer.mApi.model.response.RspForgetPass;
import apk.imany.spadcharter.viewLayer.mViewClass.PassRecoveryView;

public interface IPassRecoveryPresenter {

    void attachView(PassRecoveryView view);

    void onClickBtnForgetPass();

    /**
     * The request is built from the email address alone; no other field is passed.
     */
    void getReqParams(String email);

    void getRspForgetPass(RspForgetPass rsp);

    void errorCallForgetPass();
}
