/*
 * Declares the password-recovery screen: field check, request posting, loading toggles, a success
 * message and the return home.
 */
package apk.imany.spadcharter.viewLayer.mViewInterface;

public interface IPassRecoveryView {

    boolean checkField();

    void showCheckFieldToast();

    void postReqParams();


    void showLoading();

    void hideLoading();

    void goToHomeView();

    void showSuccesMessage();
}
