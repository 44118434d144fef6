/*
 * Handles the payment choice before booking: online payment needs the rules accepted, while credit
 * payment needs a login and accepted rules and then shows a confirm dialog. doIsValid stores an
 * amount and asks the model for the user's credit, and the credit reply is compared with that
 * amount. Bank signature and credit requests are sent again after a token refresh, chosen by the
 * model's flags. The stored request and amount make that replay possible.
 */
package apk.imany.spadcharter.presenterLayer.mClass;

import apk.imany.spadcharter.modelLayer.mApi.model.request.ReqBankSign;
import apk.imany.spadcharter.modelLayer.mApi.model.response.RspBankSign;
import apk.imany.spadcharter.modelLayer.mModels.mClass.VerifyModel;
import apk.imany.spadcharter.presenterLayer.mInterface.IVerifyPresenter;
import apk.imany.spadcharter.viewLayer.mViewClass.VerifyView;

import retrofit2.Response;

public class VerifyPresenter implements IVerifyPresenter {
    private VerifyModel mModel;
    private VerifyView mView;
    private ReqBankSign mReqBankSign;
    private long mAmount;

    public VerifyPresenter(VerifyModel model) {
        this.mModel = model;
        this.mModel.attachPresenter(this);
    }

    @Override
    public void attachView(VerifyView view) {
        this.mView = view;
    }

    @Override
    public void createView() {
        mView.setupView();
    }

    @Override
    public void onClickOnlineBtn() {
        // The payment mode is saved in the model before the rule check, so it changes even if the
        // click goes no further.
        mModel.setOnlinePayVisibility(true);
        if (mView.isRuleAccept()) {
            mView.showLoadingView();
            mView.goToOnlinePayment();
        } else {
            mView.showToastAcceptRule();
        }
    }

    @Override
    public void onClickCreditBtn() {
        mModel.setOnlinePayVisibility(false);
        if (mModel.isLogin()) {
            if (mView.isRuleAccept()) {
                mView.ShowVerifyDialog();
            } else {
                mView.showToastAcceptRule();
            }
        } else {
            mView.showToastNoLogin();
        }
    }

    @Override
    public void verifyBuyTicket() {
        mView.goToBooKView();
    }

    @Override
    public void onClickTxtRule() {
        mView.ShowRuleDialog();
    }

    @Override
    public void getBankSignature(ReqBankSign item) {
        this.mReqBankSign = item;
        mModel.postBankSignature(mReqBankSign);
    }

    @Override
    public void getRspBankSignature(Response<RspBankSign> res, String token) {
        mView.getRspBankSignature(res, token);
    }

    @Override
    public void doIsValid(long amount) {
        this.mAmount = amount;
        // Without a login the answer is false at once, and no credit request is made.
        if (mModel.isLogin()) {
            mModel.getUserCredit();
        } else {
            mView.rspDoIsValid(false);
        }
    }

    @Override
    public void getUserCredit(long credit) {
        // Credit equal to the amount passes: a credit of 500 against an amount of 500 gives true,
        // and 499 gives false.
        mView.rspDoIsValid(credit >= mAmount);
    }

    @Override
    public void savePassNumber(Integer adults, Integer children, Integer infants) {
        mModel.savePassNumber(adults, children, infants);
    }

    @Override
    public void tokenExp() {
        mModel.callNewTokenService();
    }

    @Override
    public void errorGetNewToken() {
        errorBankSignature();
    }

    @Override
    public void errorBankSignature() {
        mView.hideLoadingView();
        mView.showErrorServer();
    }

    @Override
    public void getNewToken(String rsp) {
        // The bank signature flag wins when both flags are set; its replay uses the request stored
        // by getBankSignature.
        if (mModel.isTokenExpOnBankSignature) {
            mModel.postBankSignature(mReqBankSign);
        } else if (mModel.isTokenExpOnUserCredit) {
            mModel.getUserCredit();
        }
    }

}
