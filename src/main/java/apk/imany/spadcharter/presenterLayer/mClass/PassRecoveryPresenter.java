/*
 * Sends a forgotten-password request by mobile number. After the view's fields pass, loading shows
 * and the view returns the mobile through getReqParams. The mobile then goes to the model's
 * forget-password service. The reply then hides loading, shows the success message and returns
 * home.
 */
package apk.imany.spadcharter.presenterLayer.mClass;

import apk.imany.spadcharter.modelLayer.mApi.model.response.RspForgetPass;
import apk.imany.spadcharter.modelLayer.mModels.mClass.PassRecoveryModel;
import apk.imany.spadcharter.presenterLayer.mInterface.IPassRecoveryPresenter;
import apk.imany.spadcharter.viewLayer.mViewClass.PassRecoveryView;

public class PassRecoveryPresenter implements IPassRecoveryPresenter {

    private PassRecoveryView mView;
    private final PassRecoveryModel mModel;

    public PassRecoveryPresenter(PassRecoveryModel model) {
        mModel = model;
        mModel.attachPresenter(this);
    }

    @Override
    public void attachView(PassRecoveryView view) {
        mView = view;
    }

    @Override
    public void onClickBtnForgetPass() {
        if (mView.checkField()){
            mView.showLoading();
            mView.postReqParams();
        }else{
            mView.showCheckFieldToast();
        }
    }

    @Override
    public void getReqParams(String mobile) {
        mModel.callForgetPassService(mobile);
    }

    @Override
    public void getRspForgetPass(RspForgetPass rspForgetPass) {
        // The response object is not read; its arrival alone counts as success.
        mView.hideLoading();
        mView.showSuccesMessage();
        mView.goToHomeView();
    }

    @Override
    public void errorCallForgetPass() {

    }
}
