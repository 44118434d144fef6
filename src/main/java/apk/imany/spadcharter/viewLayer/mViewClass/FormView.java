/*
 * Collects passenger details for a chosen flight and drives booking through a presenter.
 * newInstance hands the departure and the home and result screens over in static fields. onCreate
 * reads passenger counts and the sub-system from that departure, builds a FormModel and
 * FormPresenter from the API service, preferences and database, and attaches itself as the view.
 * The other IFormView methods either forward user actions to the presenter or render results as
 * toasts, dialogs or updates to FormViewAdapter, which owns the rows, validation and request
 * building. The request kept by postDoFlightReqParams is later passed to VerifyView.
 */
package apk.imany.spadcharter.viewLayer.mViewClass;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.wifi.WifiManager;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.format.Formatter;
import android.util.Log;
import android.widget.ImageView;
import android.widget.Toast;

import apk.imany.spadcharter.R;
import apk.imany.spadcharter.modelLayer.mApi.CitynetApi;
import apk.imany.spadcharter.modelLayer.mApi.ServiceGenerator;
import apk.imany.spadcharter.modelLayer.mApi.model.request.ReqFBankData;
import apk.imany.spadcharter.modelLayer.mApi.model.response.RspDomesticFlight;
import apk.imany.spadcharter.modelLayer.mApi.model.response.RspFBankData;
import apk.imany.spadcharter.modelLayer.mApi.rsp.RspCaptcha;
import apk.imany.spadcharter.modelLayer.mDb.AppDatabase;
import apk.imany.spadcharter.modelLayer.mDb.DatabaseBuilder;
import apk.imany.spadcharter.modelLayer.mDb.Prefs;
import apk.imany.spadcharter.modelLayer.mDb.model.Passenger;
import apk.imany.spadcharter.modelLayer.mModels.mClass.FormModel;
import apk.imany.spadcharter.modelLayer.mModels.mClass.RspCoupon;
import apk.imany.spadcharter.other.Const;
import apk.imany.spadcharter.other.Utils;
import apk.imany.spadcharter.presenterLayer.mClass.FormPresenter;
import apk.imany.spadcharter.presenterLayer.mInterface.IFormPresenter;
import apk.imany.spadcharter.viewLayer.mAdapterClass.FormViewAdapter;
import apk.imany.spadcharter.viewLayer.mDialog.mClass.DialogCoupon;
import apk.imany.spadcharter.viewLayer.mDialog.mClass.DialogPassengerList;
import apk.imany.spadcharter.viewLayer.mViewInterface.IFormView;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.net.InetAddress;
import java.net.NetworkInterface;
import java.util.Enumeration;
import java.util.List;

import retrofit2.Response;

public class FormView extends Activity implements IFormView {

    @BindView(R.id.rv_form_view)
    RecyclerView mRecyclerView;
    @BindView(R.id.back_btn)
    ImageView back_btn;

    private ReqFBankData mPreBookReqParams;

    /**
     * Static so newInstance can pass the departure to the new activity without intent extras; it
     * must be set before onCreate runs and is shared by every FormView instance.
     */
    private static RspDomesticFlight.Items.Departure mDeparture;
    private Integer mAdtNumber;
    private Integer mChiNumber;
    private Integer mInfNumber;
    private IFormPresenter mPresenter;
    private static final String CHARTER_724 = "charter724";
    /**
     * Kept only to pass on to VerifyView; like mDeparture, it is static and set by newInstance.
     */
    private static HomeView mHomeView;
    private static ResultView mResultView;
    private FormModel mModel;
    private FormViewAdapter mFormViewAdapter;
    /**
     * Set in onCreate when the sub-system is "charter724"; it turns on captcha requests in onStart
     * and is passed to the presenter and to VerifyView.
     */
    private boolean isCharter724 = false;
    private ProgressDialog mProgressDialog;

    private String mIpAddress;

    //    CHARTER-INF dialog
    private AlertDialog.Builder mCharterInfDialog;

    //Dialog onClick
    private FormViewAdapter.VH mClickedPassengerHolder;


    /**
     * Returns an intent with no extras; everything the screen needs travels through the static
     * fields set here, so this must be called just before the activity is started.
     */
    public static Intent newInstance(ResultView resultView, HomeView homeView, RspDomesticFlight.Items.Departure mDeparture, int adtNumber, int chiNumber, int infNumber) {
        mHomeView = homeView;
        mResultView = resultView;
        Intent intent = new Intent(resultView, FormView.class);
        FormView.mDeparture = mDeparture;

        return intent;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.form_activity);
        ButterKnife.bind(this);


        // The counts are read from the departure itself.
        mAdtNumber = mDeparture.getQuantityAdt();
        mChiNumber = mDeparture.getQuantityChd();
        mInfNumber = mDeparture.getQuantityInf();

        // Exact, case-sensitive match against CHARTER_724.
        if (mDeparture.getSubSystem().equals(CHARTER_724)) {
            isCharter724 = true;
        }

        initView();

        setOnClick();

        // setupMvp has to run before these presenter calls, because it is what creates mPresenter.
        setupMvp();

        mPresenter.attachView(this);
        mPresenter.createView();
        mPresenter.setCharter724(isCharter724);
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Runs on every start, including the return from the nationality search, so charter724
        // flights request a fresh captcha each time the screen comes back.
        if (isCharter724) {
            mPresenter.postCaptcha(mDeparture);
        }
    }

    private void setupMvp() {
        // Builds the model's three dependencies here, the API service, a preferences wrapper and
        // the database, then gives a new presenter that model.
        SharedPreferences preferences = getSharedPreferences("app.spadcharter_prefs", Context.MODE_PRIVATE);
        Prefs mPrefsHelper = new Prefs(preferences);

        String DATABASE_NAME = "app.spadcharter_db";
        AppDatabase mDatabase = DatabaseBuilder.buildDatabase(this, AppDatabase.class, DATABASE_NAME);

        mModel = new FormModel(ServiceGenerator.createService(CitynetApi.class), mPrefsHelper, mDatabase);
        mPresenter = new FormPresenter(mModel);
        mPresenter.attachView(this);
    }

    private void setOnClick() {
        back_btn.setOnClickListener(view -> finish());
    }

    @Override
    public void setupView() {
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        // Logged-in users get their stored country code, mobile and email prefilled; everyone else
        // gets "+98" and empty strings.
        if (mPresenter.isLogin())
            mFormViewAdapter = new FormViewAdapter(mDeparture, this, true, mPresenter.isDomestic(), mPresenter.getCountryCode(), mPresenter.getMobile(), mPresenter.getEmail());
        else
            mFormViewAdapter = new FormViewAdapter(mDeparture, this, false, mPresenter.isDomestic(), "+98", "", "");

        mRecyclerView.setAdapter(mFormViewAdapter);
        // Every row keeps its own views, never handed to another row, so what the adapter reads
        // from a card's views and what the user typed stay that passenger's.
        mRecyclerView.setItemViewCacheSize(mFormViewAdapter.getItemCount());


        //  show warning for charter724 INFANT
        if (mDeparture.getSubSystem().equals(CHARTER_724) && mDeparture.getFlightType().equals("charter")
                && mInfNumber != 0) {
            // Shown only for charter724 charter flights with at least one infant; its single
            // button just dismisses it.
            mCharterInfDialog = new AlertDialog.Builder(this);
            mCharterInfDialog.setMessage("کاربر گرامی امکان ثبت مسافر نوزاد در این پرواز وجود ندارد، شما می توانید با پرداخت 10 درصد مبلغ بلیط بزرگسال در فرودگاه برای نوزاد خود بلیط تهیه نمایید");
            mCharterInfDialog.setPositiveButton("باشه", (dialog, which) -> dialog.dismiss());
            mCharterInfDialog.show();
        }
    }

    @Override
    public void ShowCheckFiledErrorView() {
        Toast.makeText(this, this.getResources().getString(R.string.fill_all_filed), Toast.LENGTH_LONG).show();
    }

    @Override
    public boolean checkFiled() {
        // Validation lives in the adapter, because the adapter owns the row views.
        return mFormViewAdapter.checkFiled();
    }

    @Override
    public void postDoFlightReqParams() {

        // Kept so goToVerifyView can pass it on; a second request is built from the same rows for
        // the presenter.
        mPreBookReqParams = mFormViewAdapter.getReqParams(mDeparture);
        mPresenter.getDoFlightReqParams(mFormViewAdapter.getReqParams(mDeparture));

    }

    @Override
    public void goToSearchViewForNationality() {
        Intent intent = new Intent(this, SearchView.class);
        intent.putExtra("INTENT_SEARCH_TYPE", 2);
        // The chosen country comes back in onActivityResult under this same request code.
        startActivityForResult(intent, Const.INTENT_REQUEST_CODE_NATIONALITY);
    }

    @Override
    public void showLoading() {
        // Built lazily and reused while it exists; hideLoadingView drops it, so the next call
        // builds a new one.
        if (mProgressDialog == null) {
            mProgressDialog = new ProgressDialog(this);
            mProgressDialog.setMessage(getString(R.string.receiving_data));
        }
        mProgressDialog.show();
        mProgressDialog.setCanceledOnTouchOutside(false);
    }

    @Override
    public void goToVerifyView(RspFBankData mResponseBank) {
        // Passes on the request stored by postDoFlightReqParams, which is null if that method has
        // not run yet.
        startActivity(VerifyView.newInstance(this, mHomeView, mResultView, mResponseBank, mDeparture, mPreBookReqParams, isCharter724));
    }

    @Override
    public void hideLoadingView() {
        // Skips the dialog when none is showing, but always hides the keyboard.
        if (mProgressDialog != null && mProgressDialog.isShowing()) {
            mProgressDialog.dismiss();
            mProgressDialog = null;
        }
        Utils.hideKeyboard(this);
    }

    @Override
    public void onClickNationality() {
        mPresenter.onClickNationality();
    }

    @Override
    public void onClickCaptcha() {
        mPresenter.postCaptcha(mDeparture);
    }

    @Override
    public void getCaptchaRsp(Response<RspCaptcha> mRsp) {

        mFormViewAdapter.getCaptchaRsp(mRsp);
    }

    @Override
    public void ShowErrorIpAddressView() {
        Toast.makeText(this, this.getResources().getString(R.string.turn_off_vpn), Toast.LENGTH_LONG).show();
    }

    @Override
    public void onClickBtnNextStep() {
        mPresenter.onClickNextStepBtn();
    }

    @Override
    public void showServerErrorView() {
        Toast.makeText(this, this.getResources().getString(R.string.server_error), Toast.LENGTH_LONG).show();
    }

    @Override
    public void onClickImportPassenger(FormViewAdapter.VH mClickedPassengerHolder, String passengerType) {
        // Remembered so that onSelectedPassenger, reached after a pick in DialogPassengerList,
        // fills the same row.
        this.mClickedPassengerHolder = mClickedPassengerHolder;
        mPresenter.onClickImportPassenger(mClickedPassengerHolder,passengerType);
    }

    @Override
    public void getDbPassengerList(List<Passenger> passengerList) {
        // An empty list gives a toast instead of an empty dialog.
        if (passengerList.size() != 0) {
            DialogPassengerList.newInstance(this, passengerList).show(getFragmentManager(), "dialog");
        } else {
            Toast.makeText(this, this.getResources().getString(R.string.no_passenger_for_this_age_group), Toast.LENGTH_LONG).show();
        }
    }

    @Override
    public void onSelectedPassenger(Passenger mPassenger) {

        // Fills the row stored by the most recent onClickImportPassenger call.
        mFormViewAdapter.setSelectedPassenger(mClickedPassengerHolder, mPassenger);
    }

    @Override
    public void showCaptchaErrorView() {
        // Clears the typed captcha before the error toast so the user has to type it again.
        mFormViewAdapter.emptyCaptchaField();
        Toast.makeText(this, this.getResources().getString(R.string.error_captcha), Toast.LENGTH_LONG).show();
    }

    @Override
    public void onClickCouponInquiry(String serialNo) {
        mPresenter.onClickCouponInquiry(this.mDeparture, serialNo);
    }


    @Override
    public void getRspCoupon(RspCoupon mRspCoupon, String mCode) {
        DialogCoupon.newInstance(this, mRspCoupon, mCode).show(getFragmentManager(), "dialog");
    }

    @Override
    public void showCouponErrorView() {
        Utils.hideKeyboard(this);
        Toast.makeText(this, this.getResources().getString(R.string.coupon_not_valid), Toast.LENGTH_LONG).show();
    }

    /**
     * Stores the device address in mIpAddress according to which network types are connected; when
     * Wi-Fi and mobile are both connected, the mobile lookup runs last and overwrites the Wi-Fi
     * result.
     */
    private void NetwordDetect() {

        boolean WIFI = false;

        boolean MOBILE = false;

        ConnectivityManager CM = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);

        NetworkInfo[] networkInfo = CM.getAllNetworkInfo();

        for (NetworkInfo netInfo : networkInfo) {

            if (netInfo.getTypeName().equalsIgnoreCase("WIFI"))

                if (netInfo.isConnected())

                    WIFI = true;

            if (netInfo.getTypeName().equalsIgnoreCase("MOBILE"))

                if (netInfo.isConnected())

                    MOBILE = true;
        }

        if (WIFI == true) {
            mIpAddress = GetDeviceIpWiFiData();
        }

        if (MOBILE == true) {
            mIpAddress = GetDeviceIpMobileData();
        }


    }

    /**
     * Returns the first non-loopback address across all interfaces in enumeration order, which may
     * be an IPv6 address; returns null when none is found or the enumeration throws.
     */
    public String GetDeviceIpMobileData() {
        try {
            for (Enumeration<NetworkInterface> en = NetworkInterface.getNetworkInterfaces(); en.hasMoreElements(); ) {
                NetworkInterface networkInterface = en.nextElement();
                for (Enumeration<InetAddress> enumIpAddr = networkInterface.getInetAddresses(); enumIpAddr.hasMoreElements(); ) {
                    InetAddress inetAddress = enumIpAddr.nextElement();
                    if (!inetAddress.isLoopbackAddress()) {
                        return inetAddress.getHostAddress();
                    }

                }
            }
        } catch (Exception ex) {
            Log.e("Current IP", ex.toString());
        }
        return null;
    }

    /**
     * formatIpAddress turns the IPv4 address int of the current Wi-Fi connection into dotted text.
     */
    public String GetDeviceIpWiFiData() {
        WifiManager wm = (WifiManager) getApplicationContext().getSystemService(WIFI_SERVICE);
        return Formatter.formatIpAddress(wm.getConnectionInfo().getIpAddress());
    }

    @Override
    public boolean isIranIpAddress(){
        // no IP check is done; every address is accepted
        return true;
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Other request codes and cancelled results are ignored; the three country extras go to
        // the adapter's nationality field.
        if (requestCode == Const.INTENT_REQUEST_CODE_NATIONALITY && resultCode == RESULT_OK) {

            mFormViewAdapter.setNationalityTxt(
                    data.getStringExtra("INTENT_REQUEST_CODE_COUNTRY_COUNTRY_EN"),
                    data.getStringExtra("INTENT_REQUEST_CODE_COUNTRY_TEXT"),
                    data.getStringExtra("INTENT_REQUEST_CODE_COUNTRY_CODE"));
        }
    }

    private void initView() {
    }
}
