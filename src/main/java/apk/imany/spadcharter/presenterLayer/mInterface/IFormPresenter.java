/*
 * Declares a presenter contract for a booking form on a FormView. It covers captcha, coupon and
 * pre-book requests for a RspDomesticFlight departure, with callbacks for their responses, token
 * refresh and errors. Getters expose contact fields and the domestic and login flags.
 */
package apk.imany.spadcharter.presenterLayer.mInterface;

import apk.imany.spadcharter.modelLayer.mApi.model.request.ReqFBankData;
import apk.imany.spadcharter.modelLayer.mApi.model.response.RspDomesticFlight;
import apk.imany.spadcharter.modelLayer.mApi.model.response.RspFBankData;
import apk.imany.spadcharter.modelLayer.mApi.rsp.RspCaptcha;
import apk.imany.spadcharter.modelLayer.mModels.mClass.RspCoupon;
import apk.imany.spadcharter.viewLayer.mAdapterClass.FormViewAdapter;
import apk.imany.spadcharter.viewLayer.mViewClass.FormView;

import retrofit2.Response;

public interface IFormPresenter {
    void attachView(FormView view);

    void createView();

    /**
     * The coupon is checked against one specific departure together with the entered coupon id.
     */
    void onClickCouponInquiry(RspDomesticFlight.Items.Departure departure, String couponId);

    void setCharter724(boolean charter724);

    void postCaptcha(RspDomesticFlight.Items.Departure departure);

    /**
     * Takes the whole Retrofit Response, not only the parsed RspCaptcha body.
     */
    void getCaptchaRsp(Response<RspCaptcha> response);

    void captchaIsWrong();

    /**
     * The pre-book request is passed as a ReqFBankData, and its answer returns through
     * getDFlightPreBook as an RspFBankData.
     */
    void getDoFlightReqParams(ReqFBankData params);

    void getDFlightPreBook(RspFBankData bookRsp);

    void getNewToken(String token);

    /**
     * The coupon result comes with a separate code string next to the parsed response.
     */
    void getRspCoupon(RspCoupon couponRsp, String code);

    void couponNotValid();

    void tokenExp();

    void serverError();

    void errorGetNewToken();

    void onClickNationality();

    /**
     * Both passenger callbacks pass the adapter row holder with a passenger type, tying the result
     * to one list row.
     */
    void onClickImportPassenger(FormViewAdapter.VH holder, String passengerType);

    void updatedPassengerList(FormViewAdapter.VH holder, String passengerType);

    void onClickNextStepBtn();

    String getCountryCode();

    String getMobile();

    String getEmail();

    boolean isDomestic();

    boolean isLogin();
}
