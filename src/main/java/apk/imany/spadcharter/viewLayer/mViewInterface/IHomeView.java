/*
 * Declares the home search screen: login or guest mode, and picking origin and destination through
 * a search screen keyed by a location tag. It also covers flight class and the adult, child and
 * infant counts, field checks, and handing a ReqFAvailability to the result screen.
 */
package apk.imany.spadcharter.viewLayer.mViewInterface;

import apk.imany.spadcharter.modelLayer.mApi.model.request.ReqFAvailability;

public interface IHomeView {


    void postReqParams();

    void goToResultActivity(ReqFAvailability fAvailability);


    void setLoginMode(String username);

    void setGuestsMode();


    void goToSearchActivity(String locationTag);

    void getSelectedFlightClass(String flightClass);

    void getSelectedPassengerNumber(int adultCounter, int childCounter, int infantCounter);


    void goToProfileView();

    boolean checkFiled();

    void showErrorFillField();
    boolean ifOriAndDesAreDifferent();

    void showOriginAndDesToast();

    void showLoadingView();

    void hideLoadingView();
}
