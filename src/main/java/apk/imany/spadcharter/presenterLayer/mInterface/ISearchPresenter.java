/*
 * Declares a presenter contract for picking places on a SearchView. Country and Airport lists come
 * in, and the chosen origin and destination countries are saved by code string. Airport and
 * nationality lists are posted out.
 */
package apk.imany.spadcharter.presenterLayer.mInterface;

import apk.imany.spadcharter.modelLayer.mDb.model.Airport;
import apk.imany.spadcharter.modelLayer.mDb.model.Country;
import apk.imany.spadcharter.viewLayer.mViewClass.SearchView;

import java.util.List;

public interface ISearchPresenter {
    void attachView(SearchView view);

    void createView();

    void getCoreRsp(List<Country> countryList);

    void saveSelectedOriginCountry(String countryCode);

    void saveSelectedDestinationCountry(String countryCode);

    void getNewToken(String token);

    void tokenExp();

    void errorGetNewToken();

    void getAirportList(List<Airport> airportList);

    void postAirportList();

    void postNationalityList();
}
