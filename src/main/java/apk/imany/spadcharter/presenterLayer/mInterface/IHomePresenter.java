/*
 * Declares a presenter contract for a home screen on a HomeView. It covers a search built from a
 * ReqFAvailability, location picks keyed by a tag string, profile and logout actions, and a stored
 * first-run flag.
 */
package apk.imany.spadcharter.presenterLayer.mInterface;

import apk.imany.spadcharter.modelLayer.mApi.model.request.ReqFAvailability;
import apk.imany.spadcharter.viewLayer.mViewClass.HomeView;

public interface IHomePresenter {

    void attachView(HomeView view);

    void createView();

    void onClickLayProfile();

    void onClickLogout();

    void successfulLogout();

    boolean isFirstRun();

    void setFirsRun(boolean value);

    void onClickSearchBtn();

    void getReqParams(ReqFAvailability params);

    void onClickLocation(String locationTag);

    void updatedPassenger();
}
