/*
 * Shows the result of a ticket purchase. It builds a status request either from the URI the
 * activity was opened with or from a request serialized in its intent extras. It hands that
 * request to the presenter, then lists the returned tickets in a RecyclerView or shows an error
 * card. The presenter drives the flow by calling back into the IBookView methods:
 * postDFBookReqParams sends the request, getDFBookRsp receives the status, and
 * showTicketPrintDialog receives track data for the ticket tapped earlier. Passenger counts and
 * the payment mode are held in static fields that newInstance sets and that are later overwritten
 * from the presenter.
 */
package apk.imany.spadcharter.viewLayer.mViewClass;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.CardView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import apk.imany.spadcharter.R;
import apk.imany.spadcharter.modelLayer.mApi.CitynetApi;
import apk.imany.spadcharter.modelLayer.mApi.ServiceGenerator;
import apk.imany.spadcharter.modelLayer.mApi.model.request.ReqDFChangeStatus;
import apk.imany.spadcharter.modelLayer.mApi.model.response.RspDFChangeStatus;
import apk.imany.spadcharter.modelLayer.mApi.model.response.RspTrack;
import apk.imany.spadcharter.modelLayer.mDb.Prefs;
import apk.imany.spadcharter.modelLayer.mModels.mClass.BookModel;
import apk.imany.spadcharter.presenterLayer.mClass.BookPresenter;
import apk.imany.spadcharter.viewLayer.mAdapterClass.BookViewAdapter;
import apk.imany.spadcharter.viewLayer.mViewInterface.IBookView;
import apk.imany.spadcharter.viewLayer.model.TicketModel;

import butterknife.BindView;
import butterknife.ButterKnife;

import retrofit2.Response;

public class BookView extends Activity implements IBookView {

    /**
     * Static so that newInstance, which runs before any BookView exists, can hand over values that
     * the Bundle does not carry. The values are shared by every instance.
     */
    static private String mRelationId;
    static private int mAdtNumber, mChiNumber, mInfNumber;
    /**
     * Defaults to true. onCreate replaces it with the presenter's answer before reading it, so the
     * value given to newInstance does not decide the launch path.
     */
    static private boolean mIsOnlinePay = true;


    private static final String KEY_BUNDLE_BOOK = "KEY_BUNDLE_BOOK";
    private static final String KEY_REQ_BOOK = "KEY_REQ_BOOK";

    @BindView(R.id.back_btn)
    ImageView back_btn;
    @BindView(R.id.txt_buy_visibility)
    TextView txt_buy_visibility;
    @BindView(R.id.img_buy_visibility)
    ImageView img_buy_visibility;
    @BindView(R.id.rv_book_view)
    RecyclerView mRecyclerView;
    @BindView(R.id.cv_success_error)
    CardView cv_success_error;

    private static final String KEY_ADT = "KEY_ADT";
    private static final String KEY_CHI = "KEY_ADT";
    private static final String KEY_INF = "KEY_ADT";
    /**
     * Compared with the key_type query parameter of the return URI. Only the value 0 lets the
     * first return parser build a request.
     */
    private static final int KEY_FLIGHT_TYPE_DOMESTIC = 0;
    private static final int KEY_FLIGHT_TYPE_ALL = 1;

    private BookModel mModel;
    private BookPresenter mPresenter;
    private BookViewAdapter mBookViewAdapter;
    private ReqDFChangeStatus mReqDFBook;
    private ProgressDialog mProgressDialog;
    private RspDFChangeStatus mRspBook;
    private String mEticketNumber;
    /**
     * Stays empty unless onCreate copies the launching intent's data string into it. Both return
     * parsers read their query parameters from it.
     */
    private String mBankReturnUrl = "";
    /**
     * Read once from the presenter in onCreate and passed on to the adapter in getDFBookRsp.
     */
    private boolean isCharter724 = false;
    /**
     * Stores the counts, relation id and payment mode in the static fields. It wraps reqBook in a
     * Bundle under KEY_REQ_BOOK, and that Bundle is stored as the extra KEY_BUNDLE_BOOK; onCreate
     * reads it back with the same two keys. Unboxing any null Integer count throws
     * NullPointerException.
     */
    public static Intent newInstance(VerifyView view, Integer adtNumber, Integer chiNumber,
                                     Integer infNumber, ReqDFChangeStatus reqBook, boolean isOnlinePay, String relationId) {
        mIsOnlinePay = isOnlinePay;
        mAdtNumber = adtNumber;
        mChiNumber = chiNumber;
        mInfNumber = infNumber;
        mRelationId = relationId;
        Intent intent = new Intent(view, BookView.class);
        Bundle bundle = new Bundle();
        bundle.putSerializable(KEY_REQ_BOOK, reqBook);
        intent.putExtra(KEY_BUNDLE_BOOK, bundle);
        return intent;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.book_activity);
        ButterKnife.bind(this);
        setOnClick();
        // setupMvp creates mPresenter, so it must run before any presenter call below.
        setupMvp();
        mPresenter.attachView(this);
        isCharter724 = mPresenter.isCharter724();
        mIsOnlinePay = mPresenter.isOnlinePayVisibility();
        if (mIsOnlinePay) {
            // On the online path the request is rebuilt from the launch URI. Without a data string
            // mReqDFBook stays null, and postDFBookReqParams then shows the error card.
            if (getIntent() != null && getIntent().getDataString() != null) {
                mBankReturnUrl = getIntent().getDataString();
                mReqDFBook = getOnlineReqBook();
            }
        } else {
            // Offline path. Reads back the request that newInstance serialized. A launch without
            // the KEY_BUNDLE_BOOK extra throws NullPointerException here.
            mReqDFBook = (ReqDFChangeStatus) getIntent().getBundleExtra(KEY_BUNDLE_BOOK).getSerializable(KEY_REQ_BOOK);
        }
        // The layout manager is set before createView so that the adapter attached later in
        // getDFBookRsp can lay out its rows.
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mPresenter.createView();
    }

    @Nullable
    private ReqDFChangeStatus getOnlineReqBook() {
        switch ("Pasargad") {
            case "Mellat":
                return callStatusMellat();
            case "Pasargad":
                return callStatusPasargad();
            default:
                return null;
        }
    }

    /**
     * Returns a request only when ResCode parses to 0 and key_type parses to
     * KEY_FLIGHT_TYPE_DOMESTIC. For example, ResCode=0&key_type=0 yields a request from
     * SaleOrderId and SaleReferenceId, while ResCode=17 or key_type=1 yields null. A non-numeric
     * ResCode throws NumberFormatException, and once ResCode is 0, a missing or non-numeric
     * key_type also throws NumberFormatException.
     */
    private ReqDFChangeStatus callStatusMellat() {

        String ResCode, saleReferenceId, saleOrderId, keyType;
        Uri uri = Uri.parse(mBankReturnUrl);
        ResCode = uri.getQueryParameter("ResCode");
        if (ResCode != null && Integer.parseInt(ResCode) == 0) {
            saleReferenceId = uri.getQueryParameter("SaleReferenceId");
            saleOrderId = uri.getQueryParameter("SaleOrderId");
            keyType = uri.getQueryParameter("key_type");

            if (Integer.parseInt(keyType) == KEY_FLIGHT_TYPE_DOMESTIC) {
                return new ReqDFChangeStatus(saleOrderId, saleReferenceId, "Pasargad");
            }
        }

        return null;
    }

    /**
     * Reads tref, iN and iD from the return URI and passes invoice number, invoice date and tref
     * to the four-argument request constructor. Missing parameters arrive as null, but this method
     * itself always returns an object.
     */
    private ReqDFChangeStatus callStatusPasargad() {
        Uri uri = Uri.parse(mBankReturnUrl);
        String tref = uri.getQueryParameter("tref");
        Log.i("onlineTref","tref: " + tref);
        String invoiceNumber = uri.getQueryParameter("iN");
        String invoiceDate = uri.getQueryParameter("iD");
        return new ReqDFChangeStatus(invoiceNumber, invoiceDate, tref, "Pasargad");
    }

    private void setupMvp() {
        // BookView and ChangPassView open the same preference file name, so Prefs sees the same
        // stored values on both screens.
        SharedPreferences sharedPreferences = getSharedPreferences("app.spadcharter_prefs", MODE_PRIVATE);
        Prefs prefs = new Prefs(sharedPreferences);
        mModel = new BookModel(ServiceGenerator.createService(CitynetApi.class), prefs);
        mPresenter = new BookPresenter(mModel);
        mPresenter.attachView(this);
    }

    private void setOnClick() {
        // Finishes this screen and opens HomeView, rather than returning to the activity that
        // launched BookView.
        back_btn.setOnClickListener(view -> {
            finish();
            startActivity(new Intent(this, HomeView.class));
        });
    }

    @Override
    public void showLoadingView() {
        // The dialog is created lazily and reused. hideLoadingView and the error views set it to
        // null, so the next call builds a fresh one.
        if (mProgressDialog == null) {
            mProgressDialog = new ProgressDialog(this);
            mProgressDialog.setMessage(getString(R.string.receiving_data));
        }
        mProgressDialog.show();
        // Keeps the dialog up if the user touches outside it while the request runs.
        mProgressDialog.setCanceledOnTouchOutside(false);
    }

    @Override
    public void hideLoadingView() {
        if (mProgressDialog != null && mProgressDialog.isShowing()) {
            mProgressDialog.dismiss();
            mProgressDialog = null;
        }
    }

    @Override
    public void postDFBookReqParams() {
        // A null request, which comes from a missing or rejected bank return, bypasses the
        // presenter and goes straight to the error card.
        if (mReqDFBook != null) {
            mPresenter.getReqDFBookParams(mReqDFBook);
        } else {
            showErrorView();
        }
    }

    @Override
    public void showToastAcceptRule() {
        Toast.makeText(this, R.string.you_dont_accept_rules, Toast.LENGTH_LONG).show();
    }

    @Override
    public void getDFBookRsp(RspDFChangeStatus rspBook) {
        mRspBook = rspBook;
        // The counts are re-read from the presenter, replacing those stored by newInstance.
        mAdtNumber = mPresenter.getAdtNumber();
        mChiNumber = mPresenter.getChiNumber();
        mInfNumber = mPresenter.getInfNumber();
        // Success needs a successful status and at least one adult. For example, a successful
        // response with an adult count of 0 still shows the error card.
        if (mRspBook.isSuccess() && mAdtNumber != 0) {
            showSuccessView();
            mBookViewAdapter = new BookViewAdapter(this, mRspBook.getItems(), mAdtNumber, mChiNumber, mInfNumber, isCharter724);
            mRecyclerView.setAdapter(mBookViewAdapter);
        } else {
            showErrorView();
        }
    }

    @Override
    public void onClickShowTicketDFBtn(RspDFChangeStatus.Item rspData) {
        // Remembers which ticket was tapped. showTicketPrintDialog later matches the track items
        // against this number.
        mEticketNumber = rspData.getEticketno();
        mPresenter.onClickPrintDFBtn();
    }

    @Override
    public void onClickPrintTicketDFBtn(RspDFChangeStatus.Item rspDataForPrint) {
        // Hands the ticket link to whatever app handles ACTION_VIEW. A null link makes Uri.parse
        // throw NullPointerException, and a device with no handler throws
        // ActivityNotFoundException.
        String link = rspDataForPrint.getLinkticket();
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setData(Uri.parse(link));
        startActivity(intent);

    }

    @Override
    public void showServerErrorView() {
        if (mProgressDialog != null && mProgressDialog.isShowing()) {
            mProgressDialog.dismiss();
            mProgressDialog = null;
        }
        cv_success_error.setVisibility(View.VISIBLE);
        txt_buy_visibility.setText(R.string.buy_is_error);
        img_buy_visibility.setImageDrawable(getResources().getDrawable(R.drawable.ic_clear_black_24dp));
    }

    @Override
    public void showTicketPrintDialog(Response<RspTrack> rspDataForPrint) {
        // Retrofit's body() is null for a non-successful HTTP response, and this loop then throws
        // NullPointerException. Each item whose e-ticket number matches opens its own dialog.
        for (RspTrack.Item item : rspDataForPrint.body().getItems()) {
            if (item.getEticketno().equals(mEticketNumber)) {
                String passengerName;
                String tax, price;

                passengerName = item.getTitle() + " " + item.getGiven_name() + " " + item.getSur_name() + " " + item.getPassenger_type();

                // Chooses tax and final price by passenger type. An unknown type such as "XYZ"
                // falls to the default, which shows "0" for both.
                switch (item.getPassenger_type()) {
                    case "ADT":
                        tax = item.getTax_adt();
                        price = item.getFinal_adt();
                        break;
                    case "CHD":
                        tax = item.getTax_chd();
                        price = item.getFinal_chd();
                        break;
                    case "INF":
                        tax = item.getTax_inf();
                        price = item.getFinal_inf();
                        break;
                    default:
                        tax = "0";
                        price = "0";
                        break;
                }

                TicketModel rspTicket = new TicketModel(item.getReference_id(),
                        item.getEticketno(), passengerName, item.getNational_id(),
                        item.getTransaction_date(), item.getAirline_name(),
                        item.getFlight_no(), item.getDept_city_abb(),
                        item.getDesti_city_abb(), item.getDept_time() + " " + item.getDept_date(),
                        price, price, price, price, tax);

                DialogPrintTicket
                        .newInstance(this, rspTicket).show(getFragmentManager(), "dialog");
            }
        }
    }

    @Override
    public void showToastServerError(String errorMessage) {
        Toast.makeText(this, errorMessage, Toast.LENGTH_LONG).show();
    }

    private void showSuccessView() {
        cv_success_error.setVisibility(View.VISIBLE);
        txt_buy_visibility.setText(R.string.buy_is_done);
        img_buy_visibility.setImageDrawable(getResources().getDrawable(R.drawable.ic_done_black_24dp));
    }

    private void showErrorView() {
        if (mProgressDialog != null && mProgressDialog.isShowing()) {
            mProgressDialog.dismiss();
            mProgressDialog = null;
        }
        cv_success_error.setVisibility(View.VISIBLE);
        txt_buy_visibility.setText(R.string.buy_is_error);
        img_buy_visibility.setImageDrawable(getResources().getDrawable(R.drawable.ic_clear_black_24dp));
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
        startActivity(new Intent(this, HomeView.class));
    }


}
