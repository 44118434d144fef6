/*
 * Declares the startup steps for a presenter given through attachPresenter: a version check with
 * an update prompt, fetching and saving a token, and fetching airport and nationality lists and
 * then persisting them locally.
 */
package apk.imany.spadcharter.modelLayer.mModels.mInterface;

import android.content.Context;

import apk.imany.spadcharter.modelLayer.mApi.model.response.AppVersion;
import apk.imany.spadcharter.modelLayer.mApi.model.response.RspAirPorts;
import apk.imany.spadcharter.modelLayer.mApi.model.response.RspCoreCountry;
import apk.imany.spadcharter.presenterLayer.mInterface.ISplashPresenter;

import java.util.List;

public interface ISplashModel {
    
    void attachPresenter(ISplashPresenter splashPresenter);

    // check app version
    void checkVersion();


    void getAirportList();

    void getToken();

    // get nationalityList
    void postNationalityList();

    void saveToken(String access_token);

    // update Dialog
    void checkUpdate(AppVersion appVersion, Context context);

    // save airportList to db
    void saveAirportList(RspAirPorts airports);

    // save country in rspCoreCountry table
    void saveRspCountry(List<RspCoreCountry> rspCoreCountries);
}
