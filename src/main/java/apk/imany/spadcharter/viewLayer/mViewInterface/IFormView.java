/*
 * Declares the passenger-form screen, grouped by step. The steps are importing stored passengers,
 * nationality search, captcha, coupon inquiry, field checks, posting the flight request, and then
 * moving to verification with an RspFBankData. Loading and error views sit alongside these steps.
 */
package apk.imany.spadcharter.viewLayer.mViewInterface;

import apk.imany.spadcharter.modelLayer.mApi.model.response.RspFBankData;
import apk.imany.spadcharter.modelLayer.mApi.rsp.RspCaptcha;
import apk.imany.spadcharter.modelLayer.mDb.model.Passenger;
import apk.imany.spadcharter.modelLayer.mModels.mClass.RspCoupon;
import apk.imany.spadcharter.viewLayer.mAdapterClass.FormViewAdapter;

import java.util.List;

import retrofit2.Response;

public interface IFormView {

    void setupView();

    void ShowErrorIpAddressView();


    /* Passenger Information */


    void getDbPassengerList(List<Passenger> passengerList);

    /**
     * The row holder travels with the passenger type so that the picked Passenger can be written
     * back into that row.
     */
    void onClickImportPassenger(FormViewAdapter.VH holder, String passengerType);

    /**
     * Takes no holder, so any row context has to come from the earlier onClickImportPassenger
     * call.
     */
    void onSelectedPassenger(Passenger passenger);


    /* Nationality */

    void onClickNationality();

    void goToSearchViewForNationality();


    /* Captcha */

    void getCaptchaRsp(Response<RspCaptcha> response);

    void onClickCaptcha();

    boolean isIranIpAddress();


    /* Coupon */

    void getRspCoupon(RspCoupon rspCoupon, String code);

    void showCouponErrorView();

    void onClickCouponInquiry(String serialNo);


    /* Check Field */

    boolean checkFiled();

    void ShowCheckFiledErrorView();

    /**
     * Kept apart from ShowCheckFiledErrorView so that a captcha failure can be reported on its
     * own.
     */
    void showCaptchaErrorView();


    /* Next Step */

    void postDoFlightReqParams();

    void onClickBtnNextStep();

    /* GoTo Verify View */

    void goToVerifyView(RspFBankData rspFBankData);


    /* Loading View */

    void showLoading();

    void hideLoadingView();

    void showServerErrorView();

}
