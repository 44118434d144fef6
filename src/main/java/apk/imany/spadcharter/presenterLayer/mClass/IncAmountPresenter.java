/*
 * Handles raising account credit. Once the fields pass, loading shows and the view's amount goes
 * to the credit service. A successful reply is passed whole to the model for a bank signature, and
 * the signed result with its token opens payment. The model is linked in the constructor and the
 * view through omAttachView, which must come first.
 */
package apk.imany.spadcharter.presenterLayer.mClass;

import apk.imany.spadcharter.modelLayer.mApi.model.response.RspBankSign;
import apk.imany.spadcharter.modelLayer.mApi.model.response.RspIncCredit;
import apk.imany.spadcharter.modelLayer.mModels.mClass.IncAmountModel;
import apk.imany.spadcharter.presenterLayer.mInterface.IIncAmountPresenter;
import apk.imany.spadcharter.viewLayer.mViewClass.IncAmountView;

import retrofit2.Response;

public class IncAmountPresenter implements IIncAmountPresenter {

    private IncAmountModel mModel;
    private IncAmountView mView;

    public IncAmountPresenter(IncAmountModel model) {
        mModel = model;
        mModel.onAttachPresenter(this);
    }

    @Override
    public void omAttachView(IncAmountView view) {
        mView = view;
    }

    @Override
    public void onClickBtnIncAmount() {
        if (mView.checkField()){
            mView.showLoading();
            mModel.callIncCreditService(mView.getAmount());
        }else {
            mView.showCheckFieldErrorToast();
        }
    }

    @Override
    public void getRspCallIncAmount(Response<RspIncCredit> response) {
        // Only a successful body goes on to signing. Otherwise the error view is shown without
        // calling hideLoading.
        if (response.body().getSuccess()){
            mModel.callSignBank(response);
        }else {
            mView.showErrorView();
        }
    }

    @Override
    public void getRspSignBank(RspBankSign signBank, String token) {
        mView.hideLoading();
        mView.goToPayment(signBank, token);
    }

    @Override
    public void errorIncCredit() {
        mView.hideLoading();
        mView.showErrorView();
    }
}
