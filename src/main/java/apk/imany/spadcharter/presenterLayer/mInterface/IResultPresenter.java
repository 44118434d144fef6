/*
 * Declares a presenter contract for flight search results on a ResultView. createView takes the
 * ReqFAvailability search request, and results return as an RspDomesticFlight. Fare rules are
 * requested with a ReqDFRule and come back as an RspDFlightRule.
 */
package apk.imany.spadcharter.presenterLayer.mInterface;

import apk.imany.spadcharter.modelLayer.mApi.model.request.ReqDFRule;
import apk.imany.spadcharter.modelLayer.mApi.model.request.ReqFAvailability;
import apk.imany.spadcharter.modelLayer.mApi.model.response.RspDFlightRule;
import apk.imany.spadcharter.modelLayer.mApi.model.response.RspDomesticFlight;
import apk.imany.spadcharter.viewLayer.mViewClass.ResultView;

public interface IResultPresenter {

    void attachView(ResultView view);

    void createView(ReqFAvailability params);

    void onClickPreDayLay();

    void onClickNextDayLay();

    void getReqParams(ReqFAvailability reqParams);

    void onClickLocation(String locationTag);

    void getRspDoFlightResult(RspDomesticFlight rspDomesticFlight);

    void onClickSearchBtn();

    void getNewToken(String token);

    void tokenExp();

    void onClickRuleDf(ReqDFRule rule);

    void getRspDFRule(RspDFlightRule rule);

    void errorGetNewToken();

    /**
     * A no-argument callback, so the empty-result case carries no response data.
     */
    void noResultForThisCace();
}
