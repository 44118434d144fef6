/*
 * Declares the pre-payment check screen: rule acceptance, the verify and rule dialogs, a validity
 * flag, a bank signature for online payment, and a toast shown when there is no login.
 */
package apk.imany.spadcharter.viewLayer.mViewInterface;

import apk.imany.spadcharter.modelLayer.mApi.model.response.RspBankSign;

import retrofit2.Response;

public interface IVerifyView {

    void setupView();

    boolean isRuleAccept();

    void showToastAcceptRule();

    void goToBooKView();

    void ShowVerifyDialog();

    void ShowRuleDialog();

    void rspDoIsValid(boolean isValid);

    void goToOnlinePayment();

    void showToastNoLogin();

    void showLoadingView();

    void hideLoadingView();

    void showErrorServer();

    /**
     * Gets the raw response together with the token.
     */
    void getRspBankSignature(Response<RspBankSign> response, String token);
}
