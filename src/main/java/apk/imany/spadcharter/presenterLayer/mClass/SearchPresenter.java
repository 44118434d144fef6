/*
 * Connects the airport and country search screen to its model: the view asks for airport or
 * nationality lists, the model answers through getAirportList and getCoreRsp, and the presenter
 * passes the lists on to the view unchanged. The chosen origin and destination countries are
 * handed to the model to save. When a token expires, a new one is requested, and the model's flags
 * pick which list request is repeated.
 */
package apk.imany.spadcharter.presenterLayer.mClass;

import apk.imany.spadcharter.modelLayer.mDb.model.Airport;
import apk.imany.spadcharter.modelLayer.mDb.model.Country;
import apk.imany.spadcharter.modelLayer.mModels.mClass.SearchModel;
import apk.imany.spadcharter.presenterLayer.mInterface.ISearchPresenter;
import apk.imany.spadcharter.viewLayer.mViewClass.SearchView;

import java.util.List;

public class SearchPresenter implements ISearchPresenter {
    private SearchModel mModel;
    private SearchView mView;

    public SearchPresenter(SearchModel model) {
        this.mModel = model;
        this.mModel.attachPresenter(this);
    }

    @Override
    public void attachView(SearchView view) {
        this.mView = view;
    }

    @Override
    public void createView() {
        mView.setupView();
    }

    @Override
    public void postAirportList() {
        mModel.postAirportList();
    }

    @Override
    public void getAirportList(List<Airport> item) {
        mView.getAirportList(item);
    }

    @Override
    public void postNationalityList() {
        mModel.postNationalityList();
    }


    @Override
    public void getCoreRsp(List<Country> countryList) {
        mView.getCountryList(countryList);
    }


    @Override
    public void tokenExp() {
        mModel.callNewTokenService();
    }

    @Override
    public void errorGetNewToken() {
        // A failed refresh asks for a new token again instead of reporting an error to the view.
        mModel.callNewTokenService();
    }

    @Override
    public void getNewToken(String rsp) {
        // The airport flag is checked first; the nationality list is requested again only when
        // that flag is false.
        if (mModel.isTokenExpOnPostAirport) {
            mModel.postAirportList();
        } else if (mModel.isTokenExpOnPostNationality) {
            mModel.postNationalityList();
        }
    }

    @Override
    public void saveSelectedOriginCountry(String country) {
        mModel.saveSelectedOriginCountry(country);
    }

    @Override
    public void saveSelectedDestinationCountry(String country) {
        mModel.saveSelectedDestinationCountry(country);
    }
}
