package apk.imany.spadcharter.modelLayer.mModels.mInterface;

import android.content.Context;

import apk.imany.spadcharter.presenterLayer.mClass.HomePresenter;

public interface IHomeModel {


    // check is first run for show dialog
    boolean isFirstRun();

    // set is fist run for show dialog
    void setFirstRun(boolean isFirst);


    // get User Info
    String getUserInfo(Context context);

    // update passenger list
    void updatePassengerList();


    // attach presenter
    void attachPresenter(HomePresenter tabPresenter);

    void logOut();

    boolean isLogin();
}
