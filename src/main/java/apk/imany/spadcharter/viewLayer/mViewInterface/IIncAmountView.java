/*
 * Declares the credit top-up screen: reading and checking the amount as a String, loading toggles,
 * and two exits that both take an RspBankSign with a token.
 */
package apk.imany.spadcharter.viewLayer.mViewInterface;

import apk.imany.spadcharter.modelLayer.mApi.model.response.RspBankSign;

public interface IIncAmountView {

    void showSuccView();

    void showErrorView();

    String getAmount();

    boolean checkField();

    void showCheckFieldErrorToast();

    void showLoading();

    void hideLoading();

    void goToBankPortal(RspBankSign rspBankSign, String token);

    void goToPayment(RspBankSign rspBankSign, String token);

}
