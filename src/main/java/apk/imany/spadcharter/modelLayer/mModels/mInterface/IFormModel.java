package apk.imany.spadcharter.modelLayer.mModels.mInterface;

import apk.imany.spadcharter.modelLayer.mApi.model.request.ReqFBankData;
import apk.imany.spadcharter.modelLayer.mApi.model.response.RspDomesticFlight;
import apk.imany.spadcharter.modelLayer.mDb.model.Passenger;
import apk.imany.spadcharter.presenterLayer.mClass.FormPresenter;
import apk.imany.spadcharter.viewLayer.mAdapterClass.FormViewAdapter;

import java.util.List;

public interface IFormModel {
    
    // attach presenter
    void attachPresenter(FormPresenter formPresenter);

    // check login
    boolean isLogin();

    // set charter 724
    void setCharter724(boolean flag);

    // get mobile number
    String getMobile();

    // get country code
    String getCountryCode();


    // get email
    String getEmail();

    // get list of passenger from db
    List<Passenger> getPassengerList();

    // on click captcha
    void onClickCaptcha(RspDomesticFlight.Items.Departure departure);

    // update passenger list
    void updatePassengerList(FormViewAdapter.VH holder, String type);

    // add new passenger to db
    void addNewPassengerToDb(ReqFBankData reqFBankData);

    // post network call for pre book
    void postRspDPreBook(ReqFBankData reserve);


    // get origin txt
    String getSelectedOriginCountry();

    // get destination txt
    String getSelectedDestinationCountry();

    // on click enter coupon code
    void onClickCouponInquiry(RspDomesticFlight.Items.Departure departure, String couponCode);


    void callNewTokenService();
}
