package apk.imany.spadcharter.modelLayer.mModels.mInterface;

import apk.imany.spadcharter.presenterLayer.mClass.ProfilePresenter;

public interface IProfileModel {

    // on attach presenter
    void attachPresenter(ProfilePresenter profilePresenter);

    // set credit for view
    void getUserCredit();

    // get user info from server
    void getUserProfileInfo();

}
