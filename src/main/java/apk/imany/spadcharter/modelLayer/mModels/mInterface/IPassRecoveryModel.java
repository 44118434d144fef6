package apk.imany.spadcharter.modelLayer.mModels.mInterface;

import apk.imany.spadcharter.presenterLayer.mClass.PassRecoveryPresenter;

public interface IPassRecoveryModel {

    void attachPresenter(PassRecoveryPresenter presenter);

    // make network call  for forget password api
    void callForgetPassService(String mobile);
}
