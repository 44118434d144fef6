/*
 * Coordinates a flight-booking passenger form with FormModel, which calls back once attached in
 * the constructor. Next step checks the fields, and the view hands back a ReqFBankData. That
 * request is both sent for pre-booking and saved to the passenger database. Captcha loads only for
 * an Iran IP, and a wrong captcha reloads by itself. The fields keep the arguments of each
 * outgoing call so getNewToken can send again the one the model marks as expired.
 */
package apk.imany.spadcharter.presenterLayer.mClass;

import apk.imany.spadcharter.modelLayer.mApi.model.request.ReqFBankData;
import apk.imany.spadcharter.modelLayer.mApi.model.response.RspDomesticFlight;
import apk.imany.spadcharter.modelLayer.mApi.model.response.RspFBankData;
import apk.imany.spadcharter.modelLayer.mApi.rsp.RspCaptcha;
import apk.imany.spadcharter.modelLayer.mDb.model.Passenger;
import apk.imany.spadcharter.modelLayer.mModels.mClass.FormModel;
import apk.imany.spadcharter.modelLayer.mModels.mClass.RspCoupon;
import apk.imany.spadcharter.presenterLayer.mInterface.IFormPresenter;
import apk.imany.spadcharter.viewLayer.mAdapterClass.FormViewAdapter;
import apk.imany.spadcharter.viewLayer.mViewClass.FormView;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Response;

public class FormPresenter implements IFormPresenter {

    private FormModel mModel;
    private FormView mView;
    private ReqFBankData mReqFBankData;
    /**
     * Set by onClickCouponInquiry and by postCaptcha, but only on its Iran-IP path. captchaIsWrong
     * and the token replays reuse it.
     */
    private RspDomesticFlight.Items.Departure mDeparture;
    /**
     * The holder and type of the last import request, kept for sending again after a token
     * refresh.
     */
    private FormViewAdapter.VH mImpPassengerHolder;
    private String mImpPassengerType;
    private String mCouponCode;

    public FormPresenter(FormModel model) {
        mModel = model;
        mModel.attachPresenter(this);
    }

    @Override
    public void attachView(FormView view) {
        mView = view;
    }

    @Override
    public void createView() {
        mView.setupView();
    }

    @Override
    public void onClickNextStepBtn() {
        if (mView.checkFiled()) {
            mView.postDoFlightReqParams();
        } else {
            mView.ShowCheckFiledErrorView();
        }
    }

    @Override
    public void onClickNationality() {
        mView.goToSearchViewForNationality();
    }

    @Override
    public void getDoFlightReqParams(ReqFBankData reqFBankData) {
        mView.showLoading();
        mReqFBankData = reqFBankData;
        // The pre-book request and the database insert start back to back. The view moves to
        // verification only when getDFlightPreBook arrives.
        mModel.postRspDPreBook(reqFBankData);
        mModel.addNewPassengerToDb(reqFBankData);
    }

    @Override
    public void getDFlightPreBook(RspFBankData rspFBankData) {
        mView.hideLoadingView();
        mView.goToVerifyView(rspFBankData);
    }

    @Override
    public void postCaptcha(RspDomesticFlight.Items.Departure departure) {
        // Outside Iran no loading and no request start; only the IP error is shown.
        if (mView.isIranIpAddress()) {
            mView.showLoading();
            mModel.onClickCaptcha(departure);
            mDeparture = departure;
        } else {
            mView.ShowErrorIpAddressView();
        }
    }

    @Override
    public void getCaptchaRsp(Response<RspCaptcha> rspCaptchaResponse) {
        mView.hideLoadingView();
        mView.getCaptchaRsp(rspCaptchaResponse);
    }


    @Override
    public boolean isLogin() {
        return mModel.isLogin();
    }

    @Override
    public String getCountryCode() {
        return mModel.getCountryCode();
    }

    @Override
    public String getMobile() {
        return mModel.getMobile();
    }

    @Override
    public String getEmail() {
        return mModel.getEmail();
    }

    @Override
    public void setCharter724(boolean isCharter724) {
        mModel.setCharter724(isCharter724);
    }

    @Override
    public void serverError() {
        mView.hideLoadingView();
        mView.showServerErrorView();
    }

    @Override
    public boolean isDomestic() {
        // Domestic means both the selected origin and destination equal the exact string "Iran".
        // For example, origin Iran with destination Turkey gives false.
        boolean isOriginIr = mModel.getSelectedOriginCountry().equals("Iran");
        boolean isDestinationIr = mModel.getSelectedDestinationCountry().equals("Iran");
        return isOriginIr && isDestinationIr;
    }

    @Override
    public void onClickImportPassenger(FormViewAdapter.VH holder, String type) {
        mImpPassengerHolder = holder;
        mImpPassengerType = type;
        mView.showLoading();
        mModel.updatePassengerList(holder, type);
    }

    @Override
    public void updatedPassengerList(FormViewAdapter.VH holder, String type) {
        mView.hideLoadingView();
        // Keeps only passengers whose type equals the requested type. For example, a mixed list of
        // five with two matching passes on just those two, and an empty result is still passed on.
        List<Passenger> passengers = new ArrayList<>();
        for (Passenger item : mModel.getPassengerList()) {
            if (item.getType().equals(type)) {
                passengers.add(item);
            }
        }
        mView.getDbPassengerList(passengers);
    }

    @Override
    public void captchaIsWrong() {
        // After the error, loading shows again and a new captcha is requested for the same
        // departure, so the user gets a fresh one without another tap.
        mView.showCaptchaErrorView();
        mView.showLoading();
        mModel.onClickCaptcha(mDeparture);
    }

    @Override
    public void onClickCouponInquiry(RspDomesticFlight.Items.Departure departure, String code) {
        mDeparture = departure;
        mCouponCode = code;
        // Coupon checks show no loading view. The result or couponNotValid goes straight to the
        // view.
        mModel.onClickCouponInquiry(departure, code);
    }

    @Override
    public void getRspCoupon(RspCoupon rspCoupon, String code) {
        mView.getRspCoupon(rspCoupon, code);
    }

    @Override
    public void couponNotValid() {
        mView.showCouponErrorView();
    }

    @Override
    public void tokenExp() {
        mModel.callNewTokenService();
    }

    @Override
    public void getNewToken(String data) {
        // Flags are checked in a fixed order and only the first one set is sent again. If none is
        // set, the new token is not used.
        if (mModel.isTokenExpOnPreBookDF){
            mModel.postRspDPreBook(mReqFBankData);
        }else if (mModel.isTokenExpOnCaptcha){
            mModel.onClickCaptcha(mDeparture);
        }else if (mModel.isTokenExpOnCoupon){
            mModel.onClickCouponInquiry(mDeparture, mCouponCode);
        }else if (mModel.isTokenExpOnUpdatePassengerList){
            mModel.updatePassengerList(mImpPassengerHolder, mImpPassengerType);
        }
    }

    @Override
    public void errorGetNewToken() {
        // A failed refresh ends the loading with an error instead of asking again without end.
        mView.hideLoadingView();
        mView.showServerErrorView();
    }

}
