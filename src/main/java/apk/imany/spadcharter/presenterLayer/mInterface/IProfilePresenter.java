/*
 * Declares a presenter contract for a profile on a ProfileView. It receives user info and credit
 * responses and has subscribe, error and complete hooks that mirror an observer's lifecycle.
 */
package apk.imany.spadcharter.presenterLayer.mInterface;

import apk.imany.spadcharter.modelLayer.mApi.model.response.RspCredit;
import apk.imany.spadcharter.modelLayer.mApi.model.response.RspUserInfo;
import apk.imany.spadcharter.viewLayer.mViewClass.ProfileView;

public interface IProfilePresenter {
    void attachView(ProfileView view);

    void createView();

    void onClickBtnIncCredit();

    void onClickBtnChangePass();

    void getUserInfo(RspUserInfo response);

    void getUserCredit(RspCredit response);

    void onPostSubscribe();

    void onPostError(Throwable throwable);

    void onPostComplete();


}
