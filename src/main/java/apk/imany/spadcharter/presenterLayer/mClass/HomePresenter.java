/*
 * Controls the home screen through HomeModel. On creation it picks login or guest mode from the
 * model, and the view's base context is passed to read the user info. A search needs filled
 * fields, and then the view builds a ReqFAvailability that comes back here to open results. Logout
 * is a chain: the model logs out, successfulLogout refreshes the passenger list, and
 * updatedPassenger finally hides loading and switches to guest mode.
 */
package apk.imany.spadcharter.presenterLayer.mClass;

import apk.imany.spadcharter.modelLayer.mApi.model.request.ReqFAvailability;
import apk.imany.spadcharter.modelLayer.mModels.mClass.HomeModel;
import apk.imany.spadcharter.presenterLayer.mInterface.IHomePresenter;
import apk.imany.spadcharter.viewLayer.mViewClass.HomeView;

public class HomePresenter implements IHomePresenter {

    private HomeModel mModel;
    private HomeView mView;

    public HomePresenter(HomeModel model) {
        mModel = model;
        mModel.attachPresenter(this);
    }

    @Override
    public void attachView(HomeView view) {
        mView = view;
    }

    @Override
    public void createView() {
        if (mModel.isLogin()) {
            mView.setLoginMode(mModel.getUserInfo(mView.getBaseContext()));
        } else {
            mView.setGuestsMode();
        }
    }

    @Override
    public void onClickLocation(String locationTag) {
        mView.goToSearchActivity(locationTag);
    }

    @Override
    public void onClickSearchBtn() {
        if (mView.checkFiled()) {
            // A true result from ifOriAndDesAreDifferent lets the search go ahead. A false result shows
            // the origin/destination toast.
            if (mView.ifOriAndDesAreDifferent()) {
                mView.postReqParams();
            } else {
                mView.showOriginAndDesToast();
            }
        } else {
            mView.showErrorFillField();
        }
    }

    @Override
    public void getReqParams(ReqFAvailability reqParams) {
        // No request is made here; the params are only handed on to the results screen.
        mView.goToResultActivity(reqParams);
    }

    @Override
    public void onClickLogout() {
        mView.showLoadingView();
        mModel.logOut();
    }

    @Override
    public void successfulLogout() {
        mModel.updatePassengerList();
    }

    /**
     * A guest tapping the profile area gets no response.
     */
    @Override
    public void onClickLayProfile() {
        if (mModel.isLogin()) {
            mView.goToProfileView();
        }
    }

    @Override
    public boolean isFirstRun() {
        return mModel.isFirstRun();
    }

    @Override
    public void setFirsRun(boolean isFirstRun) {
        // The flag is handed to the model unchanged.
        mModel.setFirstRun(isFirstRun);
    }

    @Override
    public void updatedPassenger() {
        mView.hideLoadingView();
        mView.setGuestsMode();
    }
}
