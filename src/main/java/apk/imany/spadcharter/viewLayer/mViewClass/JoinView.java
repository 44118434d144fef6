/*
 * Handles sign-up: it collects name, family name, gender, email, password twice, country code and
 * mobile number, validates them on the device, and hands a ReqUserApi to JoinPresenter. The
 * presenter attaches and is told createView in onCreate, then calls back through IJoinView for
 * checkField, postReqSinUpParams, postLoginReqParams, the loading dialog and the result screens. A
 * country picker dialog writes the chosen code into txt_country_code, and both requests read it
 * from there. Links lead to the login and rules screens.
 */
package apk.imany.spadcharter.viewLayer.mViewClass;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;
import android.widget.Toast;

import apk.imany.spadcharter.R;
import apk.imany.spadcharter.modelLayer.mApi.CitynetApi;
import apk.imany.spadcharter.modelLayer.mApi.ServiceGenerator;
import apk.imany.spadcharter.modelLayer.mApi.model.request.ReqUserApi;
import apk.imany.spadcharter.modelLayer.mApi.model.response.RspUserInfo;
import apk.imany.spadcharter.modelLayer.mDb.Prefs;
import apk.imany.spadcharter.modelLayer.mModels.mClass.JoinModel;
import apk.imany.spadcharter.other.Utils;
import apk.imany.spadcharter.presenterLayer.mClass.JoinPresenter;
import apk.imany.spadcharter.viewLayer.CountryCodeDialogFragment;
import apk.imany.spadcharter.viewLayer.mViewInterface.IJoinView;
import apk.imany.spadcharter.viewLayer.mViewInterface.OnCountrySelectListener;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.regex.Pattern;

public class JoinView extends Activity implements IJoinView {

    @BindView(R.id.rdb_male)
    RadioButton rdb_male;
    @BindView(R.id.rdb_female)
    RadioButton rdb_female;
    @BindView(R.id.edit_name)
    EditText edit_name;
    @BindView(R.id.edit_family)
    EditText edit_family;
    @BindView(R.id.edit_email)
    EditText edit_email;
    @BindView(R.id.edit_password)
    EditText edit_password;
    @BindView(R.id.edit_password_2)
    EditText edit_password_2;
    @BindView(R.id.txt_country_code)
    TextView txt_country_code;
    @BindView(R.id.edit_mobile)
    EditText edit_mobile;
    @BindView(R.id.txt_rule)
    TextView txt_rule;
    @BindView(R.id.btn_join)
    Button btn_join;
    @BindView(R.id.login)
    TextView login;

    private ImageView mBackBtn;
    /**
     * dialog
     */
    private ProgressDialog mProgressDialog;

    private CountryCodeDialogFragment mCountryCodeDialogFragment;

    private String mCountryCode;
    private JoinPresenter mPresenter;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.join_activity);
        ButterKnife.bind(this);
        initView();
        // The listeners read mPresenter only when clicked, so creating the presenter after wiring
        // them is fine.
        setOnClick();
        setupMvp();
        // The view is attached before createView so the presenter can call back into it.
        mPresenter.attachView(this);
        mPresenter.createView();
    }

    private void setupMvp() {
        SharedPreferences sharedPreferences = getSharedPreferences("app.spadcharter_prefs", MODE_PRIVATE);
        Prefs prefs = new Prefs(sharedPreferences);
        CitynetApi citynetApi = ServiceGenerator.createService(CitynetApi.class);
        JoinModel model = new JoinModel(citynetApi, prefs);
        mPresenter = new JoinPresenter(model);
    }

    private void setOnClick() {
        mBackBtn.setOnClickListener(view -> finish());
        // The selected code is written with a "+" prefix into the text view, and the sign-up and
        // login requests send that text as it is.
        txt_country_code.setOnClickListener(view -> openCountryCodeDialog((code, countryCodeDialogFragment) -> {
            txt_country_code.setText("+" + code.getCode());
            mCountryCode = "+" + code.getCode();
            countryCodeDialogFragment.dismiss();
        }));
        btn_join.setOnClickListener(view -> mPresenter.onClickJoinBtn());
        // Gender exclusivity is kept by hand: checking one unchecks the other, whose listener then
        // gets false and does nothing, so there is no loop.
        rdb_male.setOnCheckedChangeListener((compoundButton, b) -> {
            if (b) {
                rdb_female.setChecked(false);
            }
        });
        rdb_female.setOnCheckedChangeListener((compoundButton, b) -> {
            if (b) {
                rdb_male.setChecked(false);
            }
        });
        login.setOnClickListener(view -> {
            Intent intent = new Intent(JoinView.this, LoginView.class);
            startActivity(intent);
            finish();
        });
        txt_rule.setOnClickListener(view -> {
            Intent intent = new Intent(JoinView.this, RuleView.class);
            startActivity(intent);
        });
    }

    private void initView() {
        mBackBtn = findViewById(R.id.back_btn);
    }

    @Override
    public void showLoadingView() {
        if (mProgressDialog == null) {
            mProgressDialog = new ProgressDialog(this);
            mProgressDialog.setMessage(getString(R.string.receiving_data));
        }
        mProgressDialog.show();
        mProgressDialog.setCanceledOnTouchOutside(false);
    }

    @Override
    public void showErrorFillFieldToast() {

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
        Pattern pattern = Pattern.compile("[A-Za-z0-9]");
        pattern.matcher(edit_password.getText().toString()).find();
        pattern.matcher(edit_password_2.getText().toString()).find();

        // Checks run in order and only the first failure shows a toast, followed by a false
        // return; the mobile must be exactly 10 characters and not start with 0, for example
        // "9123456789".
        if (edit_name.getText().toString().length() < 3) {
            Toast.makeText(this, "نام به درستی وارد نشده است", Toast.LENGTH_LONG).show();
        } else if (edit_family.getText().toString().length() < 3) {
            Toast.makeText(this, "نام خانوادگی به درستی وارد نشده است", Toast.LENGTH_LONG).show();
        } else if (!Utils.isValidEmail(edit_email.getText().toString())) {
            Toast.makeText(this, "ایمیل به درستی وارد نشده است", Toast.LENGTH_LONG).show();
        } else if (edit_mobile.getText().toString().length() != 10) {
            Toast.makeText(this, "شماره موبایل به درستی وارد نشده است", Toast.LENGTH_LONG).show();
        } else if (edit_mobile.getText().toString().startsWith("0")) {
            Toast.makeText(this, "شماره موبایل نباید با صفر شروع شود", Toast.LENGTH_LONG).show();
        } else if (!checkPassString(edit_password.getText().toString()) || edit_password.getText().toString().length() < 6) {
            Toast.makeText(this, "رمز عبور باید ترکیبی از حروف بزرگ ، حروف کوچک و عدد بوده و حداقل 6 کاراکتر باشد.", Toast.LENGTH_LONG).show();
        } else if (!checkPassString(edit_password_2.getText().toString()) || edit_password_2.getText().toString().length() < 6) {
            Toast.makeText(this, "رمز عبور باید ترکیبی از حروف بزرگ ، حروف کوچک و عدد بوده و حداقل 6 کاراکتر باشد.", Toast.LENGTH_LONG).show();
        } else if (!edit_password.getText().toString().equals(edit_password_2.getText().toString())) {
            Toast.makeText(this, "رمز عبور و تکرار رمز عیور یکی نمی باشد", Toast.LENGTH_LONG).show();
        } else {
            return true;
        }
        return false;
    }

    @Override
    public void postReqSinUpParams() {

        ReqUserApi reqUser = new ReqUserApi(
                edit_name.getText().toString(),
                edit_family.getText().toString(),
                rdb_male.isChecked() ? 1 : 0,
                "",
                edit_email.getText().toString(),
                edit_mobile.getText().toString(),
                edit_password.getText().toString(),
                edit_password_2.getText().toString(),
                "",
                txt_country_code.getText().toString()

        );
        mPresenter.signUp(reqUser);
    }

    @Override
    public void postLoginReqParams() {
        // The credential key is the country code text followed by the mobile number, for example
        // "+98" and "9123456789" giving "+989123456789", paired with the password.
        String auth = Utils.createAuth(txt_country_code.getText().toString() + edit_mobile.getText().toString(), edit_password.getText().toString());

        mPresenter.newToken(auth);
    }

    private void openCountryCodeDialog(OnCountrySelectListener.FromListToMainView fromListToMainView) {
        mCountryCodeDialogFragment = new CountryCodeDialogFragment().setOnItemSelectListener(fromListToMainView);
        mCountryCodeDialogFragment.show(getFragmentManager(), "COUNTRY_CODE");

    }

    @Override
    public void goToHomeView(RspUserInfo body) {
        // Reads the name from the response items; a null items object would throw here.
        String welcomeMessage = body.getItems().getName() + " عزیز به سفریار خوش آمدید!";
        Toast.makeText(this, welcomeMessage, Toast.LENGTH_LONG).show();
        Intent intent = new Intent(this, HomeView.class);
        // Unlike the login link, this does not finish, so this screen stays on the back stack.
        startActivity(intent);
    }

    @Override
    public void showErrorLogin() {
        Toast.makeText(this, getResources().getString(R.string.error_login), Toast.LENGTH_LONG).show();
    }

    @Override
    public void showServerError() {
        Toast.makeText(this, "خطای سرور ... ", Toast.LENGTH_LONG).show();
    }

    /**
     * Scans left to right and returns true as soon as a digit, an upper-case letter and a
     * lower-case letter have all appeared; "abC1" returns at its fourth character. Other
     * characters are ignored, and empty text returns false.
     */
    private static boolean checkPassString(String txt) {
        int charCtr = 0;
        int upperCtr = 0;
        int lowerCtr = 0;

        int digit = 0;

        boolean hasDigit = false;
        boolean hasUpper = false;
        boolean hasLower = false;

        // True once the text contains a digit, an upper-case and a lower-case letter
        while (charCtr < txt.length()) {
            if (Character.isDigit(txt.charAt(charCtr))) {
                digit++;
                hasDigit = digit >= 1;
            } else if (Character.isUpperCase(txt.charAt(charCtr))) {
                upperCtr++;
                hasUpper = upperCtr >= 1;
            } else if (Character.isLowerCase(txt.charAt(charCtr))) {
                lowerCtr++;
                hasLower = lowerCtr >= 1;
            }

            if (hasDigit && hasUpper && hasLower)
                return true;
            charCtr++;
        }
        return false;
    }
}
