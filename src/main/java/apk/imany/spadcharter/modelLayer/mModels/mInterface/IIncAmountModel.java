/*
 * Declares how a presenter asks for a credit increase by amount, then for a bank signature from a
 * whole Retrofit Response, headers and status included.
 */
package apk.imany.spadcharter.modelLayer.mModels.mInterface;

import apk.imany.spadcharter.modelLayer.mApi.model.response.RspIncCredit;
import apk.imany.spadcharter.presenterLayer.mClass.IncAmountPresenter;

import retrofit2.Response;

public interface IIncAmountModel {
    
    // on attach presenter
    void onAttachPresenter(IncAmountPresenter incAmountPresenter);

    // call sign bank
    void callSignBank(Response<RspIncCredit> response);

    // call amount increase
    void callIncCreditService(String amount);
}
