package apk.imany.spadcharter.modelLayer.mModels.mInterface;

import apk.imany.spadcharter.modelLayer.mApi.model.request.ReqDFRule;
import apk.imany.spadcharter.modelLayer.mApi.model.request.ReqFAvailability;
import apk.imany.spadcharter.presenterLayer.mClass.ResultPresenter;

public interface IResultModel {
    // attach presenter
    void attachPresenter(ResultPresenter presenter);



    // post network call for call api
    void postDoFlightResult(ReqFAvailability params);

    // post network call for rule api
    void postRspDFRule(ReqDFRule params);


    // call new token
    void callNewTokenService();
}
