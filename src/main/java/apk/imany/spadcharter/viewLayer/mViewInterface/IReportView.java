/*
 * Declares the domestic flight report screen: it receives a FlightDReport and acts on its items by
 * showing, printing or refunding a ticket.
 */
package apk.imany.spadcharter.viewLayer.mViewInterface;

import apk.imany.spadcharter.modelLayer.mApi.model.response.FlightDReport;
import apk.imany.spadcharter.viewLayer.mAdapterClass.ReportDFlightAdapter;

public interface IReportView {

    void getReportDFlight(FlightDReport flightDReport);

    void showLoadingView();

    void hideLoadingView();

    void showErrorServer();

    void onClickShowTicket(FlightDReport.Item item);

    /**
     * Also takes the row holder, unlike the other item callbacks.
     */
    void showRefundDialog(FlightDReport.Item item, ReportDFlightAdapter.VH holder);

    void goToPrintTicketView(FlightDReport.Item item);

}
