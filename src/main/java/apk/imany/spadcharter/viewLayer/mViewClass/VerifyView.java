/*
 * Shows the summary of a pre-booked flight and lets the user accept the rules and then pay by
 * credit or online, passing each action to a VerifyPresenter built in setupMvp. newInstance stores
 * the three calling activities in static fields and packs the departure, the request and the
 * pre-book response into one bundle. onCreate unpacks them and derives the passenger counts before
 * attaching the presenter and asking it to create the view. The IVerifyView methods are the
 * callbacks: setupView fills the widgets, ShowVerifyDialog confirms a credit purchase,
 * goToBooKView moves on and closes the earlier screens, and getRspBankSignature opens the payment
 * page in a browser.
 */
package apk.imany.spadcharter.viewLayer.mViewClass;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import apk.imany.spadcharter.R;
import apk.imany.spadcharter.modelLayer.mApi.CitynetApi;
import apk.imany.spadcharter.modelLayer.mApi.ServiceGenerator;
import apk.imany.spadcharter.modelLayer.mApi.model.request.ReqBankSign;
import apk.imany.spadcharter.modelLayer.mApi.model.request.ReqDFChangeStatus;
import apk.imany.spadcharter.modelLayer.mApi.model.request.ReqFBankData;
import apk.imany.spadcharter.modelLayer.mApi.model.response.RspBankSign;
import apk.imany.spadcharter.modelLayer.mApi.model.response.RspDomesticFlight;
import apk.imany.spadcharter.modelLayer.mApi.model.response.RspFBankData;
import apk.imany.spadcharter.modelLayer.mDb.Prefs;
import apk.imany.spadcharter.modelLayer.mModels.mClass.VerifyModel;
import apk.imany.spadcharter.other.Utils;
import apk.imany.spadcharter.presenterLayer.mClass.VerifyPresenter;
import apk.imany.spadcharter.viewLayer.RuleDFDialogFragment;
import apk.imany.spadcharter.viewLayer.mAdapterClass.VerifyViewAdapter;
import apk.imany.spadcharter.viewLayer.mViewInterface.IVerifyView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.google.gson.Gson;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

import retrofit2.Response;

public class VerifyView extends Activity implements IVerifyView {

    @BindView(R.id.cb)
    CheckBox cb;
    @BindView(R.id.back_btn)
    ImageView back_btn;
    @BindView(R.id.img_departure_airline)
    ImageView img_departure_airline;
    @BindView(R.id.txt_origin_abb)
    TextView txt_origin_abb;
    @BindView(R.id.rv_verify_view)
    RecyclerView mRecyclerView;
    @BindView(R.id.credit_buy_btn)
    Button mBtnCredit;
    @BindView(R.id.online_buy_btn)
    Button mBtnOnline;
    @BindView(R.id.txt_destination_abb)
    TextView txt_destination_abb;
    @BindView(R.id.txt_departure_time)
    TextView txt_departure_time;
    @BindView(R.id.txt_arrive_time)
    TextView txt_arrive_time;
    @BindView(R.id.flight_date)
    TextView txt_flight_date;
    @BindView(R.id.txt_price)
    TextView txt_price;
    @BindView(R.id.flight_number)
    TextView txt_flight_number;
    @BindView(R.id.txt_rule)
    TextView txt_rule;
    @BindView(R.id.txt_flight_class)
    TextView txt_flight_class;
    //Vars
    private ProgressDialog mProgressDialog;
    /**
     * Passenger counts for adults, children and infants, taken from the departure; onCreate sets
     * mInfNumber to zero for charter flights when mIsCharter724 is set.
     */
    private Integer mAdtNumber;
    private Integer mChiNumber;
    private Integer mInfNumber;
    private Dialog mVerifyDialog;
    private VerifyViewAdapter mVerifyViewAdapter;
    private VerifyPresenter mPresenter;
    private VerifyModel mModel;
    private String mKeyType;
    /**
     * Key of the single bundle extra that carries the three values stored under the keys below.
     */
    private static final String KEY_BUNDLE_RSP_PRE_BOOK = "KEY_BUNDLE_RSP_PRE_BOOK";
    private static final String KEY_RSP_DEPARTURE = "KEY_RSP_DEPARTURE";
    private static final String KEY_REQ_PRE_BOOK = "KEY_REQ_PRE_BOOK";
    private static final String KEY_RSP_PRE_BOOK = "KEY_RSP_PRE_BOOK";
    /**
     * Static so that newInstance, which runs before this activity exists, can hand the calling
     * screens on to goToBooKView; onDestroy clears them once this screen is finishing.
     */
    private static ResultView mResultView;
    private static HomeView mHomeView;
    private static FormView mFormView;
    private RspFBankData mRspPreBook;
    private static boolean mIsCharter724;
    private static RspDomesticFlight.Items.Departure mDeparture;
    private ReqFBankData mReqFBankData;

    /**
     * The response travels as a Gson JSON string, while the departure and the request travel as
     * Parcelables; onCreate decodes each under its matching key. The intent's context is formView,
     * so formView must not be null.
     */
    public static Intent newInstance(FormView formView, HomeView homeView, ResultView resultView
            , RspFBankData rspFBankData, RspDomesticFlight.Items.Departure Departure
            , ReqFBankData reqFBankData, boolean isCharter724) {
        mHomeView = homeView;
        mFormView = formView;
        mResultView = resultView;
        mIsCharter724 = isCharter724;
        Intent intent = new Intent(mFormView, VerifyView.class);
        Bundle bundle = new Bundle();
        bundle.putParcelable(KEY_RSP_DEPARTURE, Departure);
        bundle.putParcelable(KEY_REQ_PRE_BOOK, reqFBankData);
        bundle.putString(KEY_RSP_PRE_BOOK, new Gson().toJson(rspFBankData));
        intent.putExtra(KEY_BUNDLE_RSP_PRE_BOOK, bundle);
        return intent;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.verify_activity);
        Bundle bundle = getIntent().getBundleExtra(KEY_BUNDLE_RSP_PRE_BOOK);
        mDeparture = bundle.getParcelable(KEY_RSP_DEPARTURE);
        mReqFBankData = bundle.getParcelable(KEY_REQ_PRE_BOOK);
        mRspPreBook = new Gson().fromJson(bundle.getString(KEY_RSP_PRE_BOOK), RspFBankData.class);
        ButterKnife.bind(this);
        mAdtNumber = mDeparture.getQuantityAdt();
        mChiNumber = mDeparture.getQuantityChd();
        mInfNumber = mDeparture.getQuantityInf();
        // Infants are dropped only for charter flights when mIsCharter724 is set; for example, 2
        // adults, 1 child and 1 infant become 2, 1 and 0. These counts then go to the presenter,
        // the adapter and BookView.
        if (mIsCharter724) {
            if (mDeparture.getFlightType().equals("charter")) {
                mInfNumber = 0;
            }
        }
        setOnClick();
        setupMvp();
        mPresenter.attachView(this);
        mPresenter.createView();
    }

    /**
     * The presenter's model gets preferences from a private SharedPreferences file wrapped in
     * Prefs, plus an API service from ServiceGenerator.
     */
    private void setupMvp() {
        SharedPreferences sharedPreferences = getSharedPreferences("app.spadcharter_prefs", Context.MODE_PRIVATE);
        Prefs prefs = new Prefs(sharedPreferences);
        CitynetApi citynetApi = ServiceGenerator.createService(CitynetApi.class);
        VerifyModel model = new VerifyModel(citynetApi, prefs);
        mPresenter = new VerifyPresenter(model);
        mPresenter.attachView(this);
    }

    private void setOnClick() {
        back_btn.setOnClickListener(v -> finish());
        mBtnOnline.setOnClickListener(v -> mPresenter.onClickOnlineBtn());
        mBtnCredit.setOnClickListener(v -> mPresenter.onClickCreditBtn());
        txt_rule.setOnClickListener(v -> mPresenter.onClickTxtRule());
    }

    @Override
    public void setupView() {
        mPresenter.savePassNumber(mAdtNumber, mChiNumber, mInfNumber);
        // The presenter checks the pre-book amount; rspDoIsValid is the view method that shows or
        // hides the credit button for a given result.
        mPresenter.doIsValid(mRspPreBook.getItem().getAmount());
        String imgId = "http://app.flights.example/wp-content/themes/citynet/images/airlines/internal/<<IMAGE_NAME_REGEX>>.png";
        // The placeholder is replaced with the airline's IATA code, so each airline loads its own
        // PNG logo, which Glide caches on disk.
        String imageName = imgId.replace("<<IMAGE_NAME_REGEX>>", mDeparture.getIataCode());
        Glide.with(this)
                .load(imageName)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(img_departure_airline);
        // Asterisks are stripped from the city abbreviations before display.
        txt_origin_abb.setText(mDeparture.getOriginCityAbb().replace("*", ""));
        txt_destination_abb.setText(mDeparture.getDestiCityAbb().replace("*", ""));
        // An empty time leaves the layout's default text in place.
        if (!mDeparture.getDeptTime().equals("")) {
            String departureTime = " زمان حرکت : " + mDeparture.getDeptTime();
            txt_departure_time.setText(departureTime);
        }
        if (!mDeparture.getArrivalTime().equals("")) {
            txt_arrive_time.setText(mDeparture.getArrivalTime());
        }
        String dateBooked = " تاریخ پرواز : " + mDeparture.getDeptDayWeekJalali();
        txt_flight_date.setText(dateBooked);
        // Adult fare plus adult tax, divided by ten and shown with the toman label; for example,
        // 1,200,000 plus 100,000 gives 130,000 before Utils.withSeparator formats it.
        String price = (mRspPreBook.getPrice().getFinal_adt() + mRspPreBook.getPrice().getTax_adt()) / 10 + "";
        txt_price.setText(Utils.withSeparator(price) + " " + getResources().getString(R.string.toman));
        String flightNumber = " شماره پرواز : " + mDeparture.getFlightNo();
        txt_flight_number.setText(flightNumber);
        String flightType = "";
        // An unknown flight type leaves the label empty, so the class line ends with " / ".
        switch (mDeparture.getFlightType()) {
            case "charter":
                flightType = "چارتری";
                break;
            case "float":
                flightType = "سیستمی شناور";
                break;
            case "system":
                flightType = " سیستمی";
                break;
        }
        String flightClass = mDeparture.getCabinClass() + " / " + mDeparture.getAirplaneName() + " / " + flightType;
        txt_flight_class.setText(flightClass);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mVerifyViewAdapter = new VerifyViewAdapter(this, mReqFBankData, mRspPreBook, mAdtNumber, mChiNumber
                , mInfNumber, mIsCharter724);
        mRecyclerView.setAdapter(mVerifyViewAdapter);
        // The dialog is built here but shown only by ShowVerifyDialog, so that method depends on
        // setupView having run first.
        mVerifyDialog = new Dialog(this);
        mVerifyDialog.setTitle(R.string.atencion);
        mVerifyDialog.setContentView(R.layout.dialog_verify_buy);
    }

    @Override
    public void ShowVerifyDialog() {
        mVerifyDialog.show();
        // The listeners are set again each time the dialog is shown, replacing the earlier ones;
        // yes calls verifyBuyTicket without dismissing the dialog itself.
        Button btn_submit_yes = mVerifyDialog.findViewById(R.id.dialog_ins_submit_credit_yes);
        Button btn_submit_no = mVerifyDialog.findViewById(R.id.dialog_ins_submit_credit_no);
        btn_submit_no.setOnClickListener(v -> mVerifyDialog.dismiss());
        btn_submit_yes.setOnClickListener(v -> {
            mPresenter.verifyBuyTicket();
        });
    }

    @Override
    public boolean isRuleAccept() {
        return cb.isChecked();
    }

    @Override
    public void showToastAcceptRule() {
        Toast.makeText(this, R.string.you_dont_accept_rules, Toast.LENGTH_LONG).show();
    }

    @Override
    public void goToBooKView() {
        ReqDFChangeStatus reqDFChangeStatus = new ReqDFChangeStatus(mRspPreBook.getItem().getCode());
        // Opens BookView with the passenger counts and the pre-book code, then closes the home,
        // result, this and form screens so that none of them stay on the back stack.
        startActivity(BookView.newInstance(this, mAdtNumber, mChiNumber, mInfNumber, reqDFChangeStatus
                , false, String.valueOf(mDeparture.getRelId())));
        mHomeView.finish();
        mResultView.finish();
        finish();
        mFormView.finish();
    }

    @Override
    public void ShowRuleDialog() {
        RuleDFDialogFragment.newInstance().show(getFragmentManager(), "dialog");
    }

    @Override
    public void goToOnlinePayment() {
        // Builds a signature request from the pre-book amount, code and date, with a fixed return
        // address and bank name, and hands it to the presenter.
        ReqBankSign reqBankSign = new ReqBankSign(mRspPreBook.getItem().getAmount()
                , "http://app.flights.example/return", mRspPreBook.getItem().getCode()
                , mRspPreBook.getItem().getDate(), "Pasargad");
        mPresenter.getBankSignature(reqBankSign);
    }

    @Override
    public void getRspBankSignature(Response<RspBankSign> response, String token) {
        Utils.hideLoadingDialog();
        // The page at the base address gets the gateway address and every signed field as a query
        // string; the browser opens it and this screen closes.
        String url = "https://app.flights.example/mobile" + makeQueryStrings(response.body().getItem()
                , "https://pep.shaparak.ir/gateway.aspx", token);
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        startActivity(intent);
        finish();
    }

    @Override
    public void showToastNoLogin() {
        Toast.makeText(this, R.string.not_login, Toast.LENGTH_LONG).show();
    }

    private String makeQueryStrings(RspBankSign.Item item, String urlBase, String token) {
        return makeQueryStringsPasargad(item, urlBase, token);
    }

    /**
     * Only the gateway URL, the redirect address and the signature are URL-encoded, and the other
     * values are appended as given. If encoding fails, the whole query becomes empty and the
     * caller opens the base page with no parameters.
     */
    private String makeQueryStringsPasargad(RspBankSign.Item item, String url, String token) {
        String query = "?url=";
        try {
            query += URLEncoder.encode(url, "UTF-8");
            query += "&token=" + token;
            query += "&mobile_session=" + mRspPreBook.getItem().getMobile_session();
            query += "&key_type=" + "0";
            query += "&action=" + item.getAction();
            query += "&amount=" + item.getAmount();
            query += "&invoiceDate=" + item.getInvoice_date();
            query += "&invoiceNumber=" + item.getInvoice_number();
            query += "&merchantCode=" + item.getMerchant_code();
            query += "&redirectAddress=" + URLEncoder.encode("http://app.flights.example/return", "UTF-8");
            query += "&sign=" + URLEncoder.encode(item.getSign(), "UTF-8");
            query += "&terminalCode=" + item.getTerminal_code();
            query += "&timeStamp=" + item.getTimestamp();
            query += "&BankName=Pasargad";
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
            return "";
        }
        return query;
    }

    @Override
    public void rspDoIsValid(boolean isValid) {
        if (isValid) {
            mBtnCredit.setVisibility(View.VISIBLE);
        } else {
            mBtnCredit.setVisibility(View.GONE);
        }
    }

    @Override
    public void showLoadingView() {
        // The dialog is created once and reused, so later calls only show it again.
        if (mProgressDialog == null) {
            mProgressDialog = new ProgressDialog(this);
            mProgressDialog.setMessage(getString(R.string.receiving_data));
        }
        mProgressDialog.show();
        mProgressDialog.setCanceledOnTouchOutside(false);
    }

    @Override
    public void hideLoadingView() {
        if (mProgressDialog != null) {
            mProgressDialog.dismiss();
        }
    }

    @Override
    public void showErrorServer() {
        Toast.makeText(this, R.string.server_error, Toast.LENGTH_LONG).show();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Any open loading dialog is dismissed when the screen leaves the foreground.
        hideLoadingView();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The calling screens are kept only until this screen is left for good.
        if (isFinishing()) {
            mHomeView = null;
            mResultView = null;
            mFormView = null;
        }
    }
}
