/*
 * Lists flight ticket reports in a RecyclerView and lets the user open a printable ticket dialog
 * or confirm a refund request. Setup mirrors the profile screen: bind views, then build
 * preferences, API service, ReportModel and ReportPresenter, then attach and call onCreateView.
 * The refund flow passes through shared state. showRefundDialog stores the item and holder in
 * fields and shows a confirmation dialog built once in onCreate. That dialog's yes button later
 * hands the stored pair back to the presenter.
 */
package apk.imany.spadcharter.viewLayer.mViewClass;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.ImageView;
import android.widget.Toast;

import apk.imany.spadcharter.R;
import apk.imany.spadcharter.modelLayer.mApi.CitynetApi;
import apk.imany.spadcharter.modelLayer.mApi.ServiceGenerator;
import apk.imany.spadcharter.modelLayer.mApi.model.response.FlightDReport;
import apk.imany.spadcharter.modelLayer.mDb.Prefs;
import apk.imany.spadcharter.modelLayer.mModels.mClass.ReportModel;
import apk.imany.spadcharter.presenterLayer.mClass.ReportPresenter;
import apk.imany.spadcharter.viewLayer.mAdapterClass.ReportDFlightAdapter;
import apk.imany.spadcharter.viewLayer.mViewInterface.IReportView;
import apk.imany.spadcharter.viewLayer.model.TicketModel;

import butterknife.BindView;
import butterknife.ButterKnife;

public class ReportView extends Activity implements IReportView
{

    @BindView(R.id.back_btn) ImageView back_btn;
    @BindView(R.id.rv_report) RecyclerView rv_report;

    private ProgressDialog mProgressDialog;
    private ReportPresenter mPresenter;

    /**
     * The builder is created once in onCreate, and its buttons are attached in onClick; each
     * show() on it produces a fresh dialog.
     */
    private AlertDialog.Builder mRefundTicketDialog;
    /**
     * These hold the arguments of the latest showRefundDialog call and are read only when the yes
     * button is pressed.
     */
    private FlightDReport.Item mRefundReqTicket;
    private ReportDFlightAdapter.VH mRefundReqHolder;




    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.report_activity);
        ButterKnife.bind(this);
        setupMvp();
        mPresenter.attachView(this);
        mPresenter.onCreateView();

        // The builder must exist before onClick runs, because onClick attaches the dialog buttons
        // to it.
        mRefundTicketDialog = new AlertDialog.Builder(ReportView.this);
        mRefundTicketDialog.setMessage("\u0622\u06cc\u0627 \u0627\u0632 \u062f\u0631\u062e\u0648\u0627\u0633\u062a \u0627\u0633\u062a\u0631\u062f\u0627\u062f \u0627\u06cc\u0646 \u0628\u0644\u06cc\u062a \u0627\u0637\u0645\u06cc\u0646\u0627\u0646 \u062f\u0627\u0631\u06cc\u062f\u061f");


        onClick();
    }

    private void onClick()
    {
        back_btn.setOnClickListener(v -> finish());
        // Choosing no just closes the dialog, and nothing reaches the presenter.
        mRefundTicketDialog.setNegativeButton("\u0628\u06cc\u062e\u06cc\u0627\u0644", (dialog,which) ->
        {
            dialog.dismiss();
        });
        // The fields are read when the button is clicked rather than when the listener is built,
        // so the request uses the most recent item and holder given to showRefundDialog.
        mRefundTicketDialog.setPositiveButton("\u0628\u0644\u0647", (dialog,which) -> mPresenter.onClickYesInmRefundTicketDialog(mRefundReqTicket,mRefundReqHolder));
    }

    private void setupMvp()
    {
        SharedPreferences mSharedPreferences = getSharedPreferences("app.spadcharter_prefs", Context.MODE_PRIVATE);
        Prefs mPrefs = new Prefs(mSharedPreferences);
        ReportModel mModel = new ReportModel(ServiceGenerator.createService(CitynetApi.class), mPrefs);
        mPresenter = new ReportPresenter(mModel);
    }

    @Override
    public void showLoadingView()
    {
        if(mProgressDialog == null)
        {
            mProgressDialog = new ProgressDialog(ReportView.this);
            mProgressDialog.setMessage(getString(R.string.receiving_data));
        }
        mProgressDialog.show();
        mProgressDialog.setCanceledOnTouchOutside(false);
    }

    @Override
    public void hideLoadingView()
    {
        if(mProgressDialog != null && mProgressDialog.isShowing())
        {
            mProgressDialog.dismiss();
            mProgressDialog = null;
        }
    }

    @Override
    public void getReportDFlight(FlightDReport flightDReport)
    {
        // Each delivery builds a new adapter and layout manager, replacing any list shown before.
        ReportDFlightAdapter adapter = new ReportDFlightAdapter(ReportView.this, flightDReport.getItems());
        rv_report.setLayoutManager(new LinearLayoutManager(ReportView.this));
        rv_report.setAdapter(adapter);
    }

    @Override
    public void onClickShowTicket(FlightDReport.Item ticket)
    {
        // This forwards the click to the presenter instead of opening the ticket here;
        // goToPrintTicketView is the method that actually shows it.
        mPresenter.onClickShowTicket(ticket);

    }

    @Override
    public void goToPrintTicketView(FlightDReport.Item ticket)
    {
        // Copies the report item's fields into a TicketModel, joining the two airline names with "
        // / " (for example "A" and "B" give "A / B"), then shows the dialog through the framework
        // fragment manager under the tag "dialog".
        DialogPrintTicket.newInstance(ReportView.this, new TicketModel
                (ticket.getReferenceId(),ticket.getEticketno(),ticket.getName(),ticket.getNationalId()
                        ,ticket.getIssuanceDate(),ticket.getAirlineNameEn() + " / " +
                                ticket.getAirlineNameFa(),ticket.getFlightNo(),ticket.getOriginCity()
                        ,ticket.getDestiCity(),ticket.getFullDate(),ticket.getOriginal(),ticket.getPure()
                        ,ticket.getFinalAmount(),ticket.getTotalAmount(),ticket.getTotalTax()))
                .show(getFragmentManager(), "dialog");
    }

    @Override
    public void showRefundDialog(FlightDReport.Item item, ReportDFlightAdapter.VH holder)
    {
        // The item and holder are stored before show(), so the yes button has them when it is
        // pressed.
        mRefundReqTicket = item;
        mRefundReqHolder = holder;
        mRefundTicketDialog.show();
    }

    @Override
    public void showErrorServer()
    {
        // This shows a long toast with the server error text; no retry is attempted here.
        Toast.makeText(this, R.string.server_error, Toast.LENGTH_LONG).show();
    }
}
