/*
 * Declares the search screen used for airports and countries. It receives either list and reports
 * a pick: an airport as three strings (name, code, country name), a country as a Country object.
 */
package apk.imany.spadcharter.viewLayer.mViewInterface;

import apk.imany.spadcharter.modelLayer.mDb.model.Airport;
import apk.imany.spadcharter.modelLayer.mDb.model.Country;

import java.util.List;

public interface ISearchView {

    void setupView();

    void getAirportList(List<Airport> body);

    void getCountryList(List<Country> body);

    void onCountryClicked(Country selectedCountry);

    void getSelectedAirport(String airportName, String code, String countryName);
}
