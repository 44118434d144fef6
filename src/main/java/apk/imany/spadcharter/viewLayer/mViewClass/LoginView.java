/*
 * Drives the sign-in screen. onCreate builds a LoginPresenter over a LoginModel that uses the
 * CitynetApi service and app preferences, and the presenter then calls back into the ILoginView
 * methods here. A login tap only notifies the presenter, which can use checkField and then
 * showErrorFillFieldToast or postLoginReqParams; the last one hands the auth value and password
 * back through newToken. mCountryCode is shared between the picker callback and the request
 * builder.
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
import apk.imany.spadcharter.modelLayer.mApi.model.response.RspUserInfo;
import apk.imany.spadcharter.modelLayer.mDb.Prefs;
import apk.imany.spadcharter.modelLayer.mModels.mClass.LoginModel;
import apk.imany.spadcharter.other.Utils;
import apk.imany.spadcharter.presenterLayer.mClass.LoginPresenter;
import apk.imany.spadcharter.viewLayer.CountryCodeDialogFragment;
import apk.imany.spadcharter.viewLayer.mViewInterface.ILoginView;
import apk.imany.spadcharter.viewLayer.mViewInterface.OnCountrySelectListener;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

public class LoginView extends Activity implements ILoginView {

    private ImageView mBackBtn;
    @BindView(R.id.edit_mobile) EditText edit_mobile;
    @BindView(R.id.edit_password) EditText edit_password;
    @BindView(R.id.search_btn) Button search_btn;
    @BindView(R.id.txt_join_view) TextView txt_join_view;
    @BindView(R.id.txt_pass_recovery) TextView txt_pass_recovery;
    private LoginPresenter mPresenter;
    private ProgressDialog mProgressDialog;
    @BindView(R.id.txt_country_code) TextView txt_country_code;
    private LoginModel mModel;
    private CountryCodeDialogFragment mCountryCodeDialogFragment;
    /**
     * Dial prefix put in front of the typed mobile number. It stays "+98" until the user picks an
     * entry in the country-code dialog.
     */
    private String mCountryCode = "+98";//Default

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.login_to_account_activity);
        // Runs before setOnClick, because the back button is looked up by hand rather than bound,
        // and setOnClick dereferences it.
        initView();
        // Follows setContentView so the views exist, and precedes setOnClick, which uses the bound
        // buttons; it also attaches the country-code click handler.
        ButterKnife.bind(this);
        setOnClick();
        setupMvp();
        mPresenter.attachView(this);
        mPresenter.createView();
    }

    private void setOnClick() {
        mBackBtn.setOnClickListener(v -> finish());
        search_btn.setOnClickListener(v -> mPresenter.onClickLoginBtn());
        txt_join_view.setOnClickListener(v -> startActivity(new Intent(LoginView.this, JoinView.class)));
        txt_pass_recovery.setOnClickListener(v -> startActivity(new Intent(LoginView.this, PassRecoveryView.class)));
    }

    private void initView() {
        mBackBtn = (ImageView) findViewById(R.id.back_btn);
    }

    private void setupMvp() {
        SharedPreferences prefs = getSharedPreferences("app.spadcharter_prefs", Context.MODE_PRIVATE);
        Prefs preferences = new Prefs(prefs);
        mModel = new LoginModel(ServiceGenerator.createService(CitynetApi.class),preferences);
        mPresenter = new LoginPresenter(mModel);
        mPresenter.attachView(this);
    }

    @Override
    public void showLoadingView() {
        // The dialog is built on first use and reused while it exists. hideLoadingView drops it,
        // so the next loading phase builds a fresh one.
        if (mProgressDialog == null){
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
    public boolean checkField() {
        boolean validateMobile;
        boolean validatePass;
        // The password needs at least 6 characters. The mobile must be exactly 10 characters with
        // no leading "0", because the prefix is added separately: "9123456789" passes, while
        // "0912345678" fails.
        validatePass = edit_password.getText().toString().length() >= 6;
        validateMobile = edit_mobile.getText().toString().length() == 10 && !edit_mobile.getText().toString().startsWith("0");
        return validateMobile && validatePass;
    }

    @Override
    public void showErrorFillFieldToast() {
        Toast.makeText(this, getResources().getString(R.string.fill_all_filed), Toast.LENGTH_LONG).show();
    }

    @Override
    public void postLoginReqParams() {
        // With the default prefix and mobile "9123456789", createAuth receives "+989123456789".
        // The raw password also goes to the presenter.
        String auth = Utils.createAuth(mCountryCode + edit_mobile.getText().toString(), edit_password.getText().toString());
        mPresenter.newToken(auth, edit_password.getText().toString());
    }

    @Override
    public void goToHomeView(RspUserInfo rspUserInfo) {
        // Puts the name from the response's items object before a fixed welcome text, then opens
        // the home screen without finishing this activity.
        Toast.makeText(this, rspUserInfo.getItems().getName() + " عزیز به اسپادچارتر خوش آمدید!", Toast.LENGTH_LONG).show();
        startActivity(new Intent(LoginView.this, HomeView.class));
    }

    @Override
    public void showErrorLogin() {
        Toast.makeText(this, getResources().getString(R.string.error_login), Toast.LENGTH_LONG).show();
    }

    /**
     * Called through the click listener that the binding attaches for this annotation, not through
     * setOnClick.
     */
    @OnClick(R.id.txt_country_code)
    public void onClickCountryCode() {
        openCountryCodeDialog((model, fragment) -> {
            // The label and the stored prefix change together, so the prefix that is sent matches
            // the one shown.
            txt_country_code.setText("+" + model.getCode());
            mCountryCode = "+" + model.getCode();
            fragment.dismiss();
        });
    }

    private void openCountryCodeDialog(OnCountrySelectListener.FromListToMainView selectListener) {
        // Every tap creates a new fragment and overwrites the stored reference.
        mCountryCodeDialogFragment = new CountryCodeDialogFragment().setOnItemSelectListener(selectListener);
        mCountryCodeDialogFragment.show(getFragmentManager(), "COUNTRY_CODE");
    }
}
