/*
 * Declares what an adapter can call back into: the captcha response as a raw Retrofit Response, a
 * ReqFBankData built for one departure item, field checks, nationality text, and selecting a
 * Passenger for a FormViewAdapter row holder.
 */
package apk.imany.spadcharter.viewLayer.mViewInterface;

import apk.imany.spadcharter.modelLayer.mApi.model.request.ReqFBankData;
import apk.imany.spadcharter.modelLayer.mApi.model.response.RspDomesticFlight;
import apk.imany.spadcharter.modelLayer.mApi.rsp.RspCaptcha;
import apk.imany.spadcharter.modelLayer.mDb.model.Passenger;
import apk.imany.spadcharter.viewLayer.mAdapterClass.FormViewAdapter;

import retrofit2.Response;

public interface IAdapter {

    void getCaptchaRsp(Response<RspCaptcha> response);

    ReqFBankData getReqParams(RspDomesticFlight.Items.Departure departure);

    void emptyCaptchaField();

    void setNationalityTxt(String nationalityName, String nationalityCode, String countryCode);

    boolean checkFiled();

    void setSelectedPassenger(FormViewAdapter.VH holder, Passenger passenger);
}
