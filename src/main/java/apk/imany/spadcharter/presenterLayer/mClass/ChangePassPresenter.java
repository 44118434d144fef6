/*
 * Runs the change-password flow against IChangePassModel, which is given this presenter in the
 * constructor. A click checks the form, shows loading and asks the view for its request.
 * postReqParams checks the old password locally before calling the service. On a successful
 * response the new password is saved and a fresh login token is requested. The view shows success
 * and goes home only when getToken arrives.
 */
package apk.imany.spadcharter.presenterLayer.mClass;

import apk.imany.spadcharter.modelLayer.mApi.model.request.ReqChangePass;
import apk.imany.spadcharter.modelLayer.mApi.model.response.RspChangePass;
import apk.imany.spadcharter.modelLayer.mModels.mInterface.IChangePassModel;
import apk.imany.spadcharter.presenterLayer.mInterface.IChangePassPresenter;
import apk.imany.spadcharter.viewLayer.mViewClass.ChangPassView;

public class ChangePassPresenter implements IChangePassPresenter {

    private final IChangePassModel mModel;
    private ChangPassView mView;
    /**
     * Holds the last request that passed the old-password check. It is read again on success to
     * save the new password, and on token refresh to resend.
     */
    private ReqChangePass mReqChangPass;

    public ChangePassPresenter(IChangePassModel model) {
        mModel = model;
        mModel.onAttachPresenter(this);
    }

    @Override
    public void onCreateView() {

    }

    @Override
    public void onAttachView(ChangPassView view) {
        mView = view;
    }

    @Override
    public void onClickChangePassBtn() {
        if (mView.checkField()){
            mView.showLoadingView();
            mView.getReqParams();
        }else {
            mView.showFillAllFieldError();
        }
    }

    @Override
    public void postReqParams(ReqChangePass reqChangPass) {
        if (mModel.isOldPassTrue(reqChangPass.getOld_password())){
            mReqChangPass = reqChangPass;
            mModel.callChangePass(reqChangPass);
        }else {
            mView.hideLoadingView();
            mView.showOldPassNotTrue();
        }
    }

    @Override
    public void getRspChangePass(RspChangePass rspChangPass) {
        mView.hideLoadingView();
        // Loading is hidden before this branch, so the later token request runs with no loading
        // view shown.
        if (rspChangPass.getSuccess()){
            mModel.saveNewAuth(mReqChangPass.getPassword());
            mModel.getNewTokenForLoginMode();
        }else {
            mView.showErrorView();
        }
    }

    @Override
    public void errorChangePass() {
        mView.hideLoadingView();
        mView.showErrorView();
    }

    @Override
    public void getToken(String token) {
        mView.showSuccessView();
        mView.goToHomeView();
    }

    /**
     * Unlike errorGetNewTokenForExp, this only hides the loading and shows no error.
     */
    @Override
    public void errorGetNewToken() {
        mView.hideLoadingView();
    }

    @Override
    public void tokenExp() {
        mModel.callNewTokenService();
    }

    @Override
    public void getNewToken(String data) {
        // A fresh token resends the stored request. mReqChangPass is set only after the old
        // password matched.
        mModel.callChangePass(mReqChangPass);
    }

    @Override
    public void errorGetNewTokenForExp() {
        // The token is still expired, so resending would only ask for another one.
        mView.hideLoadingView();
        mView.showErrorView();
    }
}
