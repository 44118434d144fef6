package apk.imany.spadcharter.presenterLayer.mInterface;

import apk.imany.spadcharter.modelLayer.mApi.model.response.RspForgetPass;
import apk.imany.spadcharter.viewLayer.mViewClass.PassRecoveryView;

public interface IPassRecoveryPresenter {

    void attachView(PassRecoveryView view);

    void onClickBtnForgetPass();

    /**
     * The request is built from the mobile number alone; no other field is passed.
     */
    void getReqParams(String mobile);

    void getRspForgetPass(RspForgetPass rsp);

    void errorCallForgetPass();
}
