package apk.imany.spadcharter.presenterLayer.mInterface;

import apk.imany.spadcharter.modelLayer.mApi.model.request.ReqBankSign;
import apk.imany.spadcharter.modelLayer.mApi.model.response.RspBankSign;
import apk.imany.spadcharter.viewLayer.mViewClass.VerifyView;

import retrofit2.Response;

public interface IVerifyPresenter {
    void attachView(VerifyView view);

    void createView();

    void verifyBuyTicket();

    void doIsValid(long amount);

    void onClickOnlineBtn();

    void onClickCreditBtn();

    void getBankSignature(ReqBankSign params);

    /**
     * The counts are boxed Integers, so each may be null, unlike the primitive long used for amount
     * and credit.
     */
    void savePassNumber(Integer adt, Integer chd, Integer inf);

    void getUserCredit(long credit);

    void onClickTxtRule();

    /**
     * Receives the whole Retrofit Response, with the token passed as a separate argument.
     */
    void getRspBankSignature(Response<RspBankSign> response, String token);

    void getNewToken(String token);

    void tokenExp();

    void errorGetNewToken();

    void errorBankSignature();
}
