package apk.imany.spadcharter.presenterLayer.mInterface;

import apk.imany.spadcharter.modelLayer.mApi.model.response.RspBankSign;
import apk.imany.spadcharter.modelLayer.mApi.model.response.RspIncCredit;
import apk.imany.spadcharter.viewLayer.mViewClass.IncAmountView;

import retrofit2.Response;

public interface IIncAmountPresenter {

    void omAttachView(IncAmountView view);

    void onClickBtnIncAmount();

    /**
     * Takes the whole Retrofit Response, so the HTTP status stays available.
     */
    void getRspCallIncAmount(Response<RspIncCredit> rsp);

    /**
     * The token is passed as a separate argument beside the bank signature response.
     */
    void getRspSignBank(RspBankSign signRsp,  String token);

    void errorIncCredit();
}
