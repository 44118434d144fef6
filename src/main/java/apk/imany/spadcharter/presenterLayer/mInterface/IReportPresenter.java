/*
 * Declares a presenter contract for a flight report on a ReportView. A FlightDReport fills the
 * list and an item can show its ticket. A refund is confirmed per item together with its
 * ReportDFlightAdapter row holder, and returns an RspTicketRefund or an error.
 */
package apk.imany.spadcharter.presenterLayer.mInterface;

import apk.imany.spadcharter.modelLayer.mApi.model.response.FlightDReport;
import apk.imany.spadcharter.modelLayer.mApi.model.response.RspTicketRefund;
import apk.imany.spadcharter.viewLayer.mAdapterClass.ReportDFlightAdapter;
import apk.imany.spadcharter.viewLayer.mViewClass.ReportView;

public interface IReportPresenter {

    void attachView(ReportView view);

    void onCreateView();

    void onClickShowTicket(FlightDReport.Item responseBodyItem);

    void getRspRefundTicket(RspTicketRefund response);

    void errorGetNewToken();

    void getNewToken(String token);

    void tokenExp();

    void getReportDFlight(FlightDReport response);

    void onClickYesInmRefundTicketDialog(FlightDReport.Item responseBodyItem, ReportDFlightAdapter.VH holder);

    void errorRspRefundTicket();
}
