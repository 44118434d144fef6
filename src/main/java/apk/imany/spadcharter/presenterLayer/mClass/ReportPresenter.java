/*
 * Runs the domestic-flight report screen: it loads the report when the view is created, opens
 * tickets for printing, and sends the refund requests chosen in the list. The refund's item and
 * its row holder are kept in fields. A token refresh can then send the same refund again, and a
 * successful reply can update that same row. After a new token arrives, the model's flags decide
 * whether the report load or the refund is sent again.
 */
package apk.imany.spadcharter.presenterLayer.mClass;

import apk.imany.spadcharter.modelLayer.mApi.model.response.FlightDReport;
import apk.imany.spadcharter.modelLayer.mApi.model.response.RspTicketRefund;
import apk.imany.spadcharter.modelLayer.mModels.mClass.ReportModel;
import apk.imany.spadcharter.other.Const;
import apk.imany.spadcharter.presenterLayer.mInterface.IReportPresenter;
import apk.imany.spadcharter.viewLayer.mAdapterClass.ReportDFlightAdapter;
import apk.imany.spadcharter.viewLayer.mViewClass.ReportView;

public class ReportPresenter implements IReportPresenter {

    /**
     * Row that asked for the refund; it is set before the request goes out and is updated through
     * onRefunding once the refund succeeds.
     */
    private ReportDFlightAdapter.VH mRefundReqHolder;
    private FlightDReport.Item mRefundReqTicket;

    private ReportModel mModel;
    private ReportView mView;

    public ReportPresenter(ReportModel model) {
        mModel = model;
        mModel.attachPresenter(this);
    }

    @Override
    public void attachView(ReportView view) {
        mView = view;
    }

    @Override
    public void onCreateView() {
        mView.showLoadingView();
        mModel.postReportDFlight();
    }

    @Override
    public void getReportDFlight(FlightDReport item) {
        mView.hideLoadingView();
        mView.getReportDFlight(item);
    }

    @Override
    public void onClickShowTicket(FlightDReport.Item item) {
        mView.goToPrintTicketView(item);
    }

    @Override
    public void onClickYesInmRefundTicketDialog(FlightDReport.Item item, ReportDFlightAdapter.VH holder) {
        mRefundReqHolder = holder;
        mView.showLoadingView();
        mRefundReqTicket = item;
        mModel.callRefundDfReqService(item);
    }

    @Override
    public void tokenExp() {
        mModel.callNewTokenService();
    }

    @Override
    public void getNewToken(String rsp) {
        // The report flag is checked first, so if both flags are set only the report is reloaded.
        if (mModel.isTokenExpReportDF) {
            // refresh page
            mModel.postReportDFlight();
        } else if (mModel.isTokenExpOnRefund) {
            mModel.callRefundDfReqService(mRefundReqTicket);
        }
    }

    @Override
    public void errorGetNewToken() {
        mView.hideLoadingView();
        mView.showErrorServer();
    }

    @Override
    public void getRspRefundTicket(RspTicketRefund item) {
        mView.hideLoadingView();
        // Success needs a true success flag, a non-null item and a numeric status equal to
        // Const.STATUS_REFUND; a status that is not a number makes parseInt throw
        // NumberFormatException.
        if (item.isSuccess() && item.getItem() != null && Integer.parseInt(item.getItem().getStatus()) == Const.STATUS_REFUND) {
            if (mRefundReqHolder != null) {
                mRefundReqHolder.onRefunding();
            }
        } else {
            mView.showErrorServer();
        }
    }

    @Override
    public void errorRspRefundTicket() {

    }

}
