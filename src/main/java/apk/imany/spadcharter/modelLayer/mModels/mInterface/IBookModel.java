package apk.imany.spadcharter.modelLayer.mModels.mInterface;

import apk.imany.spadcharter.modelLayer.mApi.model.request.ReqDFChangeStatus;
import apk.imany.spadcharter.presenterLayer.mClass.BookPresenter;

public interface IBookModel {

    //attach presenter
    void attachPresenter(BookPresenter bookPresenter);

    // get count adt
    int getAdtNumber();

    // get count chi
    int getChiNumber();

    // get count inf
    int getInfNumber();

    // check charter 724
    boolean isCharter724();


    // post network call for book params
    void postRspDFBookParams(ReqDFChangeStatus params);

    // call new token
    void callNewTokenService();

    // call track order api
    void callTrackOrderService();

    boolean isOnlinePayVisibility();
}
