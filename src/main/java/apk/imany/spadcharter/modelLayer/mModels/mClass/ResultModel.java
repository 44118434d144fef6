/*
 * Searches domestic flight availability and fetches fare rules for a chosen flight, with each
 * request guarded by an expiry check on the JWT in Prefs. An expired token sets one of two public
 * flags naming the interrupted request, then calls tokenExp. callNewTokenService refreshes the
 * token using the saved auth so the presenter can repeat that request. Results and the no-result
 * signal go to the attached ResultPresenter, which must be attached before any request is sent.
 */
package apk.imany.spadcharter.modelLayer.mModels.mClass;

import apk.imany.spadcharter.modelLayer.mApi.CitynetApi;
import apk.imany.spadcharter.modelLayer.mApi.model.request.ReqDFRule;
import apk.imany.spadcharter.modelLayer.mApi.model.request.ReqFAvailability;
import apk.imany.spadcharter.modelLayer.mApi.model.response.RspDFlightRule;
import apk.imany.spadcharter.modelLayer.mApi.model.response.RspDomesticFlight;
import apk.imany.spadcharter.modelLayer.mApi.rsp.RspToken;
import apk.imany.spadcharter.modelLayer.mDb.Prefs;
import apk.imany.spadcharter.modelLayer.mModels.mInterface.IResultModel;
import apk.imany.spadcharter.presenterLayer.mClass.ResultPresenter;

import com.auth0.android.jwt.JWT;

import java.util.Date;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ResultModel implements IResultModel {
    /**
     * The two flags never both end up true: each expiry sets its own flag and clears the other.
     * This lets the presenter tell whether to retry the search or the rule lookup.
     */
    public boolean isTokenExpOnDoFlightResult = false;
    public boolean isTokenExpOnDoFlightRule = false;
    private ResultPresenter mPresenter;
    private CitynetApi mCitynetApi;
    private Prefs mPrefs;

    public ResultModel(CitynetApi citynetApi, Prefs prefs) {
        mCitynetApi = citynetApi;
        mPrefs = prefs;
    }

    @Override
    public void attachPresenter(ResultPresenter presenter) {
        mPresenter = presenter;
    }

    @Override
    public void postDoFlightResult(ReqFAvailability reqFAvailability) {

//        check token expiration:
        JWT parsedJWT = new JWT(mPrefs.getToken());
        Date date = parsedJWT.getExpiresAt();
        // A token without an exp claim is handled like an expired one. If no presenter is
        // attached, the call is still abandoned, just with no notice.
        if (date == null || date.getTime() < System.currentTimeMillis()) {
            if (mPresenter != null) {
                isTokenExpOnDoFlightResult = true;
                isTokenExpOnDoFlightRule = false;
                mPresenter.tokenExp();
            }
            return;
        }

        mCitynetApi.getDFlightAvailability(reqFAvailability, mPrefs.getToken())
                .enqueue(new Callback<RspDomesticFlight>() {
                    @Override
                    public void onResponse(Call<RspDomesticFlight> call,
                                           Response<RspDomesticFlight> response) {

                        // Success needs a 200 status, a body and a non-null items list. Every
                        // other outcome, network failure included, goes through the same
                        // noResultForThisCace call, so the presenter cannot tell these cases
                        // apart.
                        if (response.code() == 200
                                && response.isSuccessful() && response.body() != null
                                && response.body().getItems() != null)
                            mPresenter.getRspDoFlightResult(response.body());
                        else {
                            mPresenter.noResultForThisCace();
                        }
                    }

                    @Override
                    public void onFailure(Call<RspDomesticFlight> call, Throwable t) {
                        mPresenter.noResultForThisCace();
                    }
                });

    }

    @Override
    public void postRspDFRule(ReqDFRule reqDFRule) {
//        check token expiration:
        JWT parsedJWT = new JWT(mPrefs.getToken());
        Date date = parsedJWT.getExpiresAt();
        if (date == null || date.getTime() < System.currentTimeMillis()) {
            if (mPresenter != null) {
                isTokenExpOnDoFlightResult = false;
                isTokenExpOnDoFlightRule = true;
                mPresenter.tokenExp();
            }
            return;
        }

        // The rule reply is forwarded whatever its status, so the presenter gets null when the
        // body is missing. Network failures produce no callback.
        mCitynetApi.getDFlightRules(reqDFRule, mPrefs.getToken())
                .enqueue(new Callback<RspDFlightRule>() {
                    @Override
                    public void onResponse(Call<RspDFlightRule> call,
                                           Response<RspDFlightRule> response) {
                        mPresenter.getRspDFRule(response.body());
                    }

                    @Override
                    public void onFailure(Call<RspDFlightRule> call, Throwable t) {
                    }
                });
    }

    @Override
    public void callNewTokenService() {
        // The new token is written to Prefs before the presenter is told, so a retried
        // postDoFlightResult or postRspDFRule reads the fresh token.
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
