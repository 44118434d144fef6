/*
 * Declares a presenter contract for sign-up on a JoinView. A ReqUserApi is sent and its Retrofit
 * response returns. User info and token callbacks each have a matching error callback.
 */
package apk.imany.spadcharter.presenterLayer.mInterface;

import apk.imany.spadcharter.modelLayer.mApi.model.request.ReqUserApi;
import apk.imany.spadcharter.modelLayer.mApi.model.response.RspSignUp;
import apk.imany.spadcharter.modelLayer.mApi.model.response.RspUserInfo;
import apk.imany.spadcharter.viewLayer.mViewClass.JoinView;

import retrofit2.Response;

public interface IJoinPresenter {
    void attachView(JoinView view);

    void createView();

    void onClickJoinBtn();

    void signUp(ReqUserApi data);

    void getSignUpRsp(Response<RspSignUp> response);

    void serverError();

    void getUserInfo(RspUserInfo response);

    void getToken(String token);

    void newToken(String auth);

    void errorPostUserInfo();

    void errorGetNewToken();
}
