/*
 * Drives the profile screen as a chain of model calls: creating the view shows the loader and
 * requests the user's credit, the credit callback fills the view and then requests profile info,
 * and the info callback hides the loader. The presenter holds both the model and the view, and the
 * constructor binds the model back to it. attachView must therefore run before createView or any
 * model callback reaches the view.
 */
package apk.imany.spadcharter.presenterLayer.mClass;

import apk.imany.spadcharter.modelLayer.mApi.model.response.RspCredit;
import apk.imany.spadcharter.modelLayer.mApi.model.response.RspUserInfo;
import apk.imany.spadcharter.modelLayer.mModels.mClass.ProfileModel;
import apk.imany.spadcharter.presenterLayer.mInterface.IProfilePresenter;
import apk.imany.spadcharter.viewLayer.mViewClass.ProfileView;

public class ProfilePresenter implements IProfilePresenter {

    private ProfileModel mModel;
    private ProfileView mView;

    public ProfilePresenter(ProfileModel model) {
        this.mModel = model;
        this.mModel.attachPresenter(this);
    }

    @Override
    public void attachView(ProfileView view) {
        this.mView = view;
    }

    @Override
    public void createView() {
        mView.showLoadingView();
        mModel.getUserCredit();
    }


    @Override
    public void onClickBtnChangePass() {
        mView.goToChangePassView();
    }


    @Override
    public void getUserCredit(RspCredit item) {
        mView.setCredit(item);
        // Profile info is requested only after the credit reply arrives, so the two requests run
        // one after the other rather than together.
        mModel.getUserProfileInfo();
    }

    @Override
    public void getUserInfo(RspUserInfo item) {
        mView.hideLoadingView();
        mView.setUserInfo(item);
        mView.hideLoadingView();
    }


    @Override
    public void onClickBtnIncCredit() {
        mView.goToIncCredit();
    }

    @Override
    public void onPostSubscribe() {

    }

    @Override
    public void onPostError(Throwable e) {
        mView.hideLoadingView();
    }

    @Override
    public void onPostComplete() {

    }
}
