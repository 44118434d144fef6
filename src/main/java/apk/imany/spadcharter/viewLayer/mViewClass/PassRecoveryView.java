/*
 * Drives the password-recovery screen. onCreate wires a PassRecoveryPresenter over a
 * PassRecoveryModel built from the CitynetApi service and app preferences, and the presenter calls
 * back through the IPassRecoveryView methods here. The recover button only notifies the presenter,
 * which can use checkField and then showCheckFieldToast or postReqParams to collect the full phone
 * number. Loading, the success message and home navigation are also triggered from the presenter's
 * side.
 */
package apk.imany.spadcharter.viewLayer.mViewClass;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import apk.imany.spadcharter.R;
import apk.imany.spadcharter.modelLayer.mApi.CitynetApi;
import apk.imany.spadcharter.modelLayer.mApi.ServiceGenerator;
import apk.imany.spadcharter.modelLayer.mDb.Prefs;
import apk.imany.spadcharter.modelLayer.mModels.mClass.PassRecoveryModel;
import apk.imany.spadcharter.presenterLayer.mClass.PassRecoveryPresenter;
import apk.imany.spadcharter.viewLayer.CountryCodeDialogFragment;
import apk.imany.spadcharter.viewLayer.mViewInterface.IPassRecoveryView;
import apk.imany.spadcharter.viewLayer.mViewInterface.OnCountrySelectListener;

import butterknife.BindView;
import butterknife.ButterKnife;

public class PassRecoveryView extends Activity implements IPassRecoveryView {

    private ImageView mBackBtn;
    @BindView(R.id.edit_mobile) EditText edit_mobile;
    @BindView(R.id.btn_forget_pass) Button btn_forget_pass;
    private PassRecoveryPresenter mPresenter;
    private ProgressDialog mProgressDialog;
    @BindView(R.id.txt_country_code) TextView txt_country_code;
    private CountryCodeDialogFragment mCountryCodeDialogFragment;
    private String mCountryCode = "+98"; //Default

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.pass_recovery_activity);
        // Bound before initView and setOnClick, which both touch views. The back button is the
        // only view found by hand.
        ButterKnife.bind(this);
        initView();
        setOnClick();
        setupMvp();
    }

    private void setOnClick() {
        mBackBtn.setOnClickListener(v -> finish());
        btn_forget_pass.setOnClickListener(v -> mPresenter.onClickBtnForgetPass());
        // Here the country-code click is attached directly, not by a binding annotation.
        txt_country_code.setOnClickListener(v -> {
            openCountryCodeDialog((model, fragment) -> {
                txt_country_code.setText("+" + model.getCode());
                // The label and the prefix are updated together, so the number sent matches what
                // is displayed.
                mCountryCode = "+" + model.getCode();
                fragment.dismiss();
            });
        });
    }

    private void initView() {
        mBackBtn = (ImageView) findViewById(R.id.back_btn);
    }

    private void setupMvp() {
        SharedPreferences prefs = getSharedPreferences("app.spadcharter_prefs", Context.MODE_PRIVATE);
        Prefs preferences = new Prefs(prefs);
        PassRecoveryModel model = new PassRecoveryModel(ServiceGenerator.createService(CitynetApi.class),preferences);
        mPresenter = new PassRecoveryPresenter(model);
        mPresenter.attachView(this);
    }


    @Override
    public boolean checkField() {
        // Only the length is checked: exactly 10 characters. "9123456789" passes and "912345678"
        // fails, and a leading zero is not rejected.
        return edit_mobile.getText().toString().length() == 10;
    }

    @Override
    public void showLoading() {
        // Created on demand and thrown away by hideLoading, so each loading phase gets a new
        // dialog.
        if (mProgressDialog == null){
            mProgressDialog = new ProgressDialog(this);
            mProgressDialog.setMessage(getString(R.string.receiving_data));
        }
        mProgressDialog.show();
        // Taps outside the dialog do not dismiss it while loading.
        mProgressDialog.setCanceledOnTouchOutside(false);
    }

    @Override
    public void postReqParams() {
        // With the default prefix and "9123456789", the presenter receives "+989123456789".
        mPresenter.getReqParams(mCountryCode + edit_mobile.getText().toString());
    }

    @Override
    public void showCheckFieldToast() {
        Toast.makeText(this, getResources().getString(R.string.error_login), Toast.LENGTH_LONG).show();
    }

    @Override
    public void hideLoading() {
        if (mProgressDialog != null && mProgressDialog.isShowing()){
            mProgressDialog.dismiss();
            mProgressDialog = null;
        }
    }

    @Override
    public void showSuccesMessage() {
        Toast.makeText(this, R.string.new_pass_send_for_you, Toast.LENGTH_LONG).show();
    }

    @Override
    public void goToHomeView() {
        // Opens the home screen but does not finish this activity.
        startActivity(new Intent(PassRecoveryView.this, HomeView.class));
    }

    private void openCountryCodeDialog(OnCountrySelectListener.FromListToMainView selectListener) {
        // A new fragment is created on every click and replaces the stored reference.
        mCountryCodeDialogFragment = new CountryCodeDialogFragment().setOnItemSelectListener(selectListener);
        mCountryCodeDialogFragment.show(getFragmentManager(), "COUNTRY_CODE");
    }
}
