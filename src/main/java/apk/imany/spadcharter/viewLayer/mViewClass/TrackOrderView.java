/*
 * Activity where the user enters an invoice number and a mobile number to look up an order, then
 * sees the returned items in a list. The track button goes straight to TrackOrderPresenter. As
 * ITrackOrderView this screen provides field checking, request parameters, a toast and a loading
 * dialog, and getRspTrackOrderRspParams swaps the form for the result list. The mobile prefix
 * starts at +98 and changes when a code is picked in CountryCodeDialogFragment.
 */
package apk.imany.spadcharter.viewLayer.mViewClass;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import apk.imany.spadcharter.R;
import apk.imany.spadcharter.modelLayer.mApi.CitynetApi;
import apk.imany.spadcharter.modelLayer.mApi.ServiceGenerator;
import apk.imany.spadcharter.modelLayer.mApi.model.response.RspTrack;
import apk.imany.spadcharter.modelLayer.mDb.Prefs;
import apk.imany.spadcharter.modelLayer.mModels.mClass.TrackOrderModel;
import apk.imany.spadcharter.other.Utils;
import apk.imany.spadcharter.presenterLayer.mClass.TrackOrderPresenter;
import apk.imany.spadcharter.presenterLayer.mInterface.ITrackOlderPresenter;
import apk.imany.spadcharter.viewLayer.CountryCodeDialogFragment;
import apk.imany.spadcharter.viewLayer.mAdapterClass.TrackOrderAdapter;
import apk.imany.spadcharter.viewLayer.mViewInterface.ITrackOrderView;
import apk.imany.spadcharter.viewLayer.mViewInterface.OnCountrySelectListener;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import retrofit2.Response;

public class TrackOrderView extends Activity implements ITrackOrderView {

    @BindView(R.id.txt_country_code)
    TextView txt_country_code;
    /**
     * Prefix added in front of the typed mobile number in postReqParams. A pick in the country
     * dialog replaces it.
     */
    private String mCountryCode = "+98";
    private CountryCodeDialogFragment mCountryCodeDialogFragment;

    private ImageView mBackBtn;
    private EditText edit_invoice;
    private EditText edit_mobile;
    private Button btn_track_order;
    private RecyclerView rv_track_order;
    private LinearLayout lay_invoice;
    private LinearLayout lay_mobile;
    private ProgressDialog mProgressDialog;

    private ITrackOlderPresenter mPresenter;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.track_order_activity);
        initView();
        setOnClick();
        // initView and setOnClick use findViewById fields, so they can run before
        // ButterKnife.bind, which fills only txt_country_code and its click handler.
        ButterKnife.bind(this);
        // Unlike the other screens, attachView happens inside setupMvp and createView is never
        // called.
        setupMvp();
        rv_track_order.setLayoutManager(new LinearLayoutManager(this));
    }

    private void setupMvp() {
        SharedPreferences sharedPreferences = getSharedPreferences("app.spadcharter_prefs", MODE_PRIVATE);
        Prefs prefs = new Prefs(sharedPreferences);
        TrackOrderModel trackOrderModel = new TrackOrderModel(ServiceGenerator.createService(CitynetApi.class), prefs);
        mPresenter = new TrackOrderPresenter(trackOrderModel);
        mPresenter.attachView(this);
    }

    private void setOnClick() {
        mBackBtn.setOnClickListener(view -> finish());
        btn_track_order.setOnClickListener(view -> mPresenter.onClickTrackOrderBtn());
    }

    private void initView() {
        mBackBtn = findViewById(R.id.back_btn);
        edit_invoice = findViewById(R.id.edit_invoice);
        edit_mobile = findViewById(R.id.edit_mobile);
        btn_track_order = findViewById(R.id.btn_track_order);
        rv_track_order = findViewById(R.id.rv_track_order);
        lay_invoice = findViewById(R.id.lay_invoice);
        lay_mobile = findViewById(R.id.lay_mobile);
    }

    @Override
    public void showToastErrorFillAllField() {
        Toast.makeText(this, getResources().getString(R.string.fill_all_filed), Toast.LENGTH_LONG).show();
    }

    @Override
    public boolean checkField() {
        // Two rules must both hold: the invoice is not empty, and the mobile number is exactly 10
        // characters and does not start with 0. For example, "1234567890" passes, while
        // "0123456789" and "123" fail.
        boolean check = true;
        if (edit_invoice.getText().toString().equals("")) {
            check = false;
        }
        if (edit_mobile.getText().toString().length() != 10 || edit_mobile.getText().toString().startsWith("0")) {
            check = false;
        }
        return check;
    }

    @Override
    public void postReqParams() {
        // With the default prefix, "1234567890" is sent as "+981234567890".
        String mobileNum = mCountryCode + edit_mobile.getText().toString();
        mPresenter.getReqParams(edit_invoice.getText().toString(), mobileNum);
    }

    @Override
    public void showLoadingView() {
        // The dialog is created lazily and reused while it exists. hideLoadingView drops it, so
        // the next show builds a new one.
        if (mProgressDialog == null) {
            mProgressDialog = new ProgressDialog(this);
            mProgressDialog.setMessage(getString(R.string.receiving_data));
        }
        mProgressDialog.show();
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
    public void getRspTrackOrderRspParams(Response<RspTrack> rspTrackResponse) {
        // Hides the form and the keyboard so only the result list remains. Nothing on this screen
        // shows the form again.
        lay_invoice.setVisibility(View.GONE);
        lay_mobile.setVisibility(View.GONE);
        btn_track_order.setVisibility(View.GONE);
        Utils.hideKeyboard(this);
        TrackOrderAdapter trackOrderAdapter = new TrackOrderAdapter(this, rspTrackResponse.body().getItems());
        rv_track_order.setAdapter(trackOrderAdapter);
    }

    /**
     * Keeps the dialog in a field and shows it under the tag COUNTRY_CODE. The listener receives
     * the picked item and the dialog, so it can dismiss the dialog itself.
     */
    private void openCountryCodeDialog(OnCountrySelectListener.FromListToMainView onItemSelect) {
        mCountryCodeDialogFragment = new CountryCodeDialogFragment()
                .setOnItemSelectListener(onItemSelect);
        mCountryCodeDialogFragment.show(getFragmentManager(), "COUNTRY_CODE");
    }

    @OnClick(R.id.txt_country_code)
    public void onClickCountryCode() {
        openCountryCodeDialog((item, dialog) -> {
                    // The label and the stored prefix are set together, so the code shown always
                    // matches what postReqParams sends.
                    txt_country_code.setText("+" + item.getCode());
                    mCountryCode = "+" + item.getCode();
                    dialog.dismiss();
                }
        );
    }
}
