/*
 * Declares the password-change screen: field checking, request posting, loading toggles, and
 * separate outcomes for success, a generic error, empty fields and a wrong old password.
 */
package apk.imany.spadcharter.viewLayer.mViewInterface;

public interface IChangePassView {

    void getReqParams();

    boolean checkField();


    void hideLoadingView();

    void showSuccessView();

    void showFillAllFieldError();

    void showErrorView();

    void showOldPassNotTrue();

    void goToHomeView();

    void showResultMessage();

    void showLoadingView();
}
