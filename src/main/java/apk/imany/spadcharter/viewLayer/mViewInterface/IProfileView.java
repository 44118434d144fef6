/*
 * Declares the profile screen: it receives credit and user info as separate objects, toggles
 * loading, and links to credit top-up and password change.
 */
package apk.imany.spadcharter.viewLayer.mViewInterface;

import apk.imany.spadcharter.modelLayer.mApi.model.response.RspCredit;
import apk.imany.spadcharter.modelLayer.mApi.model.response.RspUserInfo;

public interface IProfileView {

    void showLoadingView();

    void hideLoadingView();

    void setCredit(RspCredit creditData);

    void setUserInfo(RspUserInfo userInfoData);

    void goToIncCredit();

    void goToChangePassView();
}
