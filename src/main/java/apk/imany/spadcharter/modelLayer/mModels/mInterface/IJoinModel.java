package apk.imany.spadcharter.modelLayer.mModels.mInterface;

import apk.imany.spadcharter.modelLayer.mApi.model.request.ReqUserApi;
import apk.imany.spadcharter.presenterLayer.mClass.JoinPresenter;

public interface IJoinModel {

    // attach presenter
    void attachPresenter(JoinPresenter joinPresenter);

    // post network request for change token for newLogin mode
    void newToken(String auth);

    // post network request for send user info
    void postUserInfo(String token);


    void signUp(ReqUserApi params);
}
