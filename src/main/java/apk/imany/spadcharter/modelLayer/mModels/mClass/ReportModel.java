/*
 * Fetches the user's domestic flight report and sends refund requests, checking the stored JWT's
 * expiry before each call. When the token has expired, it sets one of two public flags to record
 * which request was interrupted, then calls tokenExp. The presenter can then call
 * callNewTokenService and read the flags to decide which request to repeat. Replies go to the
 * attached ReportPresenter.
 */
package apk.imany.spadcharter.modelLayer.mModels.mClass;

import apk.imany.spadcharter.modelLayer.mApi.CitynetApi;
import apk.imany.spadcharter.modelLayer.mApi.model.response.FlightDReport;
import apk.imany.spadcharter.modelLayer.mApi.model.response.RspTicketRefund;
import apk.imany.spadcharter.modelLayer.mApi.rsp.RspToken;
import apk.imany.spadcharter.modelLayer.mDb.Prefs;
import apk.imany.spadcharter.modelLayer.mModels.mInterface.IReportModel;
import apk.imany.spadcharter.presenterLayer.mClass.ReportPresenter;

import com.auth0.android.jwt.JWT;

import java.util.Date;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ReportModel implements IReportModel {

    /**
     * Each expiry sets one of these flags to true and clears the other, so together they name the
     * most recent interrupted call. A successful request does not reset them.
     */
    public boolean isTokenExpReportDF = false;
    public boolean isTokenExpOnRefund = false;
    private CitynetApi mCitynetApi;
    private Prefs mPrefs;
    private ReportPresenter mPresenter;

    public ReportModel(CitynetApi citynetApi,
                       Prefs prefs) {
        mCitynetApi = citynetApi;
        mPrefs = prefs;
    }

    @Override
    public void attachPresenter(ReportPresenter presenter) {
        mPresenter = presenter;
    }

    @Override
    public void postReportDFlight() {

//        check token expiration:
        JWT parsedJWT = new JWT(mPrefs.getToken());
        Date date = parsedJWT.getExpiresAt();
        // A missing exp claim counts as expired. The flags are set only when a presenter is
        // attached, but the request is skipped either way.
        if (date == null || date.getTime() < System.currentTimeMillis()) {
            if (mPresenter != null) {
                isTokenExpReportDF = true;
                isTokenExpOnRefund = false;
                mPresenter.tokenExp();
            }
            return;
        }

        mCitynetApi.dFlightsReport(1, mPrefs.getToken())
                .enqueue(new Callback<FlightDReport>() {
                    @Override
                    public void onResponse(Call<FlightDReport> call,
                                           Response<FlightDReport> response) {
                        // Only a body that has items reaches the presenter. Empty replies and
                        // network failures produce no callback.
                        if (response.body() != null && response.body().getItems() != null)
                            mPresenter.getReportDFlight(response.body());
                    }

                    @Override
                    public void onFailure(Call<FlightDReport> call, Throwable t) {
                    }
                });
    }

    @Override
    public void callTrackOrderService(FlightDReport.Item item) {

    }

    @Override
    public void callRefundDfReqService(FlightDReport.Item item) {
//        check token expiration:
        JWT parsedJWT = new JWT(mPrefs.getToken());
        Date date = parsedJWT.getExpiresAt();
        if (date == null || date.getTime() < System.currentTimeMillis()) {
            if (mPresenter != null) {
                isTokenExpReportDF = false;
                isTokenExpOnRefund = true;
                mPresenter.tokenExp();
            }
            return;
        }

        // The refund is identified by the passenger status and passenger id of the report entry
        // that was chosen.
        mCitynetApi.refundTicket(
                item.getPassengerStatus(),
                item.getPassengerId(),
                mPrefs.getToken()).enqueue(new Callback<RspTicketRefund>() {
            @Override
            public void onResponse(Call<RspTicketRefund> call, Response<RspTicketRefund> response) {
                // Only a 200 status is forwarded. Other statuses produce no callback, while a
                // network failure calls errorRspRefundTicket.
                if (response.code() == 200) {
                    mPresenter.getRspRefundTicket(response.body());
                }
            }

            @Override
            public void onFailure(Call<RspTicketRefund> call, Throwable t) {
                mPresenter.errorRspRefundTicket();
            }
        });
    }

    @Override
    public void callNewTokenService() {
        // Re-authenticates with the saved auth and stores the new token in Prefs before passing it
        // on, so whichever request the flags mark can be retried with it.
        mCitynetApi.authenticate(mPrefs.getAuth(), "http://app.example")
                .enqueue(new Callback<RspToken>() {
                    @Override
                    public void onResponse(Call<RspToken> call, Response<RspToken> response) {
                        if (!response.isSuccessful() || response.body() == null) {
                            mPresenter.errorGetNewToken();
                        } else {
                            mPrefs.saveToken(response.body().toString());
                            mPresenter.getNewToken(mPrefs.getToken());
                        }
                    }

                    @Override
                    public void onFailure(Call<RspToken> call, Throwable t) {
                        mPresenter.errorGetNewToken();
                    }
                });
    }

}
