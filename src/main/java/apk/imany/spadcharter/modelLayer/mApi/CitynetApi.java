/*
 * Declares the app's HTTP endpoints as a Retrofit service. Each method pairs a verb and a path,
 * resolved against the base URL that ServiceGenerator sets, with a Call of a typed response. @Body
 * request objects go out as JSON through the Gson converter, and scalar arguments go in the query
 * string, the path or a form body. Every method except authenticate takes a token query parameter,
 * and authenticate returns an RspToken.
 */
package apk.imany.spadcharter.modelLayer.mApi;

import apk.imany.spadcharter.modelLayer.mApi.model.request.ReqBankSign;
import apk.imany.spadcharter.modelLayer.mApi.model.request.ReqChangePass;
import apk.imany.spadcharter.modelLayer.mApi.model.request.ReqDFChangeStatus;
import apk.imany.spadcharter.modelLayer.mApi.model.request.ReqDFRule;
import apk.imany.spadcharter.modelLayer.mApi.model.request.ReqFAvailability;
import apk.imany.spadcharter.modelLayer.mApi.model.request.ReqFBankData;
import apk.imany.spadcharter.modelLayer.mApi.model.request.ReqUserApi;
import apk.imany.spadcharter.modelLayer.mApi.model.response.AppVersion;
import apk.imany.spadcharter.modelLayer.mApi.model.response.FlightDReport;
import apk.imany.spadcharter.modelLayer.mApi.model.response.PassengerFromServer;
import apk.imany.spadcharter.modelLayer.mApi.model.response.RspAirPorts;
import apk.imany.spadcharter.modelLayer.mApi.model.response.RspBankSign;
import apk.imany.spadcharter.modelLayer.mApi.model.response.RspChangePass;
import apk.imany.spadcharter.modelLayer.mApi.model.response.RspCore;
import apk.imany.spadcharter.modelLayer.mApi.model.response.RspCredit;
import apk.imany.spadcharter.modelLayer.mApi.model.response.RspDFChangeStatus;
import apk.imany.spadcharter.modelLayer.mApi.model.response.RspDFlightRule;
import apk.imany.spadcharter.modelLayer.mApi.model.response.RspDomesticFlight;
import apk.imany.spadcharter.modelLayer.mApi.model.response.RspFBankData;
import apk.imany.spadcharter.modelLayer.mApi.model.response.RspForgetPass;
import apk.imany.spadcharter.modelLayer.mApi.model.response.RspIncCredit;
import apk.imany.spadcharter.modelLayer.mApi.model.response.RspSignUp;
import apk.imany.spadcharter.modelLayer.mApi.model.response.RspTicketRefund;
import apk.imany.spadcharter.modelLayer.mApi.model.response.RspTrack;
import apk.imany.spadcharter.modelLayer.mApi.model.response.RspUserInfo;
import apk.imany.spadcharter.modelLayer.mApi.rsp.RspCaptcha;
import apk.imany.spadcharter.modelLayer.mApi.rsp.RspToken;
import apk.imany.spadcharter.modelLayer.mModels.mClass.RspCoupon;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;
import retrofit2.http.Query;

/**
 * ServiceGenerator.createService can build an implementation of this interface. A returned Call
 * sends nothing until execute or enqueue is called on it.
 */
public interface CitynetApi {
    /**
     * ReqUserApi is written as the JSON body, and the token is appended to the URL as a query
     * parameter.
     */
    @POST("user")
    Call<RspSignUp> signUp(@Body ReqUserApi reqUser, @Query("token") String token);
    /**
     * A POST with no body: username and token travel only in the query string.
     */
    @POST("forgetpass")
    Call<RspForgetPass> forgetPass(@Query("username") String phoneOrMail, @Query("token") String token);
    /**
     * userId fills the {userId} segment, so changePass(7, ...) goes to user/7 under the base URL.
     */
    @PUT("user/{userId}")
    Call<RspChangePass> changePass(@Path("userId") int userId, @Body ReqChangePass reqChangePass, @Query("token") String token);
    @GET("reports/flightsDomestic")
    Call<FlightDReport> dFlightsReport(@Query("page") int pageNum, @Query("token") String token);
    @POST("getdflightrules")
    Call<RspDFlightRule> getDFlightRules(@Body ReqDFRule dFlightRule, @Query("token") String token);
    @GET("users/passengers")
    Call<PassengerFromServer> PassengerFromServer(@Query("token") String token);
    @GET("mobile/checkversion")
    Call<AppVersion> checkVersion (@Query("token") String token);
    @POST("getdflightavailability")
    Call<RspDomesticFlight> getDFlightAvailability(@Body ReqFAvailability fAvailability, @Query("token") String token);
    /**
     * Retrofit leaves out any query parameter whose value is null, so passing null for type or q
     * drops it from the URL.
     */
    @GET("airportlists")
    Call<RspAirPorts> airportsList(@Query("token") String token, @Query("type") String airport, @Query("q") String query);
    @GET("captcha")
    Call<RspCaptcha> getCaptcha(@Query("token") String token, @Query("relation_id") String relationId);
    @POST("getdflightbankdata")
    Call<RspFBankData> getDFlightBankData(@Body ReqFBankData fBankData, @Query("token") String token);
    @POST("dflightchangestatus")
    Call<RspDFChangeStatus> DFlightChangeStatus(@Body ReqDFChangeStatus fChangeStatus, @Query("token") String token);
    @GET("reports/guest/tickets")
    Call<RspTrack> trackTickets(@Query("token") String token, @Query("invoice_code") String code, @Query("mobile") String mobile);
    @PUT("ticketrefund/{passengerId}")
    @FormUrlEncoded
    Call<RspTicketRefund> refundTicket(@Field("status") int status, @Path("passengerId") String passengerId, @Query("token") String token);
    @GET("credit")
    Call<RspCredit> credit(@Query("token") String token);
    /**
     * All four values, with amount as a string, go in the query string, and the request has no
     * body.
     */
    @POST("credits/create")
    Call<RspIncCredit> incCredits(@Query("token") String token, @Query("amount") String amount, @Query("email") String email, @Query("mobile") String mobile);
    @GET("userinfo")
    Call<RspUserInfo> getUserInfo(@Query("token") String token);
    /**
     * service_id and invoice_amount are boxed Integers, so null leaves them out of the URL. An int
     * parameter elsewhere is always sent.
     */
    @POST("coupons/check?")
    Call<RspCoupon> coupon(@Query("token") String token, @Query("code") String code,
                           @Query("service_id") Integer service_id, @Query("invoice_amount") Integer invoice_amount);
    @GET("core")
    Call<RspCore> core(@Query("token") String token, @Query("type") String type);
    @POST("mobile/sign")
    Call<RspBankSign> getBankSign(@Body ReqBankSign reqBankSign, @Query("token") String token);

    /**
     * The only method with no token: it form-encodes auth and sends the caller's value as the
     * Origin header.
     */
    @POST("authenticate")
    @FormUrlEncoded
    Call<RspToken> authenticate(@Field("auth") String pass, @Header(value = "Origin") String origin);
}
