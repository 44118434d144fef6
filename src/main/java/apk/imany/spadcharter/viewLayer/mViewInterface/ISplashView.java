/*
 * Declares the startup screen: internet check with error toggles, update check, token fetch, login
 * check, and moving to the update page or home.
 */
package apk.imany.spadcharter.viewLayer.mViewInterface;

public interface ISplashView {

    boolean checkInternetConnection();

    void hideErrorInternetConnection();

    void showErrorInternetConnection();


    void checkUpdate();

    void getToken();

    void checkLogin();

    void goToUpdatePage(String versionName);

    void showErrorServer();


    void showLoading();

    void hideLoading();

    void goToHomeActivity();
}
