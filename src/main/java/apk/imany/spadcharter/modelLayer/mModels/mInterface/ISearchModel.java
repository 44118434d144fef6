package apk.imany.spadcharter.modelLayer.mModels.mInterface;

import apk.imany.spadcharter.presenterLayer.mInterface.ISearchPresenter;

public interface ISearchModel {
    
    
    void attachPresenter(ISearchPresenter presenter);

    // post network call for call api
    void postAirportList();

    // post network call for call api
    void postNationalityList();


    void saveSelectedOriginCountry(String s);

    void saveSelectedDestinationCountry(String s);


    // call new token
    void callNewTokenService();
}
