package apk.imany.spadcharter.modelLayer.mModels.mInterface;

import apk.imany.spadcharter.modelLayer.mApi.model.response.FlightDReport;
import apk.imany.spadcharter.presenterLayer.mClass.ReportPresenter;

public interface IReportModel {
    //attach presenter
    void attachPresenter(ReportPresenter reportPresenter);

    // post network call for call report api
    void postReportDFlight();

    // post network call for track order api
    void callTrackOrderService(FlightDReport.Item item);


    // post network call for call refundDf api
    void callRefundDfReqService(FlightDReport.Item reportItem);

    // post network call for call new token api
    void callNewTokenService();
}
