/*
 * Declares the flight result screen: it posts searches for the current, next or previous day, and
 * lists RspDomesticFlight departures with buy and rule actions. It also repeats the home screen's
 * location, class, passenger-count and field-check methods, without sharing an interface with it.
 */
package apk.imany.spadcharter.viewLayer.mViewInterface;

import apk.imany.spadcharter.modelLayer.mApi.model.response.RspDomesticFlight;
import apk.imany.spadcharter.modelLayer.mApi.model.response.RspRuleItem;

public interface IResultView {

    void postReqParams();

    void postNextDayReqParams();

    void postPreDayReqParams();

    void showLoadingView();

    void hideLoadingView();

    void setDoFlightResult(RspDomesticFlight rspDomesticFlight);

    void onClickBuyDoFlightItem(RspDomesticFlight.Items.Departure departure);

    void onClickRuleDoFlightItem(RspDomesticFlight.Items.Departure departure);

    void showRuleDialog(RspRuleItem rspRuleItem);

    void showNoResultView();

    void showErrorFillField();

    void showOriginAndDesToast();

    void goToSearchActivity(String locationTag);

    void getSelectedFlightClass(String flightClass);

    void getSelectedPassengerNumber(int adultCounter, int childCounter, int infantCounter);

    boolean checkFiled();

    boolean ifOriAndDesAreDifferent();
}
