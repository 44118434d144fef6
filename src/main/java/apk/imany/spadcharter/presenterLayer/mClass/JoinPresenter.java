/*
 * Drives sign-up and then logs the new user in. After the check passes and loading shows, the view
 * sends a ReqUserApi for the model's sign-up call. The sign-up reply is not inspected; the view is
 * simply asked for login params. The view then calls newToken with an auth value, and the token is
 * used to fetch user info, which takes the user home. Token or user-info failures show a login
 * error; other server failures show a server error.
 */
package apk.imany.spadcharter.presenterLayer.mClass;

import apk.imany.spadcharter.modelLayer.mApi.model.request.ReqUserApi;
import apk.imany.spadcharter.modelLayer.mApi.model.response.RspSignUp;
import apk.imany.spadcharter.modelLayer.mApi.model.response.RspUserInfo;
import apk.imany.spadcharter.modelLayer.mModels.mClass.JoinModel;
import apk.imany.spadcharter.presenterLayer.mInterface.IJoinPresenter;
import apk.imany.spadcharter.viewLayer.mViewClass.JoinView;

import retrofit2.Response;

public class JoinPresenter implements IJoinPresenter {

    private JoinModel mModel;
    private JoinView mView;

    public JoinPresenter(JoinModel model) {
        mModel = model;
        mModel.attachPresenter(this);
    }

    @Override
    public void createView() {

    }

    @Override
    public void attachView(JoinView view) {
        mView = view;
    }

    @Override
    public void onClickJoinBtn() {
        if (mView.checkField()){
            mView.showLoadingView();
            mView.postReqSinUpParams();
        }else {
            mView.showErrorFillFieldToast();
        }
    }

    @Override
    public void signUp(ReqUserApi reqUser) {
        mModel.signUp(reqUser);
    }

    @Override
    public void getSignUpRsp(Response<RspSignUp> rspSignUp) {
        mView.postLoginReqParams();
    }

    @Override
    public void newToken(String auth) {
        mModel.newToken(auth);
    }

    @Override
    public void getToken(String token) {
        // Each step waits on a model callback: the token first, then user info. Loading ends only
        // at getUserInfo or at an error.
        mModel.postUserInfo(token);
    }

    @Override
    public void getUserInfo(RspUserInfo rspUserInfo) {
        mView.hideLoadingView();
        mView.goToHomeView(rspUserInfo);
    }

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

    @Override
    public void serverError() {
        mView.hideLoadingView();
        mView.showServerError();
    }
}
