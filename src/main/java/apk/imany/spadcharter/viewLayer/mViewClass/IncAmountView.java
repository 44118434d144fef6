/*
 * Collects a top-up amount, shows it with thousands separators while typing, and, once the
 * presenter has a signed payment response, opens a payment URL in an external viewer and closes.
 * onCreate binds the views, builds the model and presenter, and wires the listeners. The button
 * hands control to IncAmountPresenter, which reaches back through IIncAmountView for checkField,
 * getAmount, the loading dialog, the toasts, and goToPayment or goToBankPortal. The payment URL is
 * built from the response item together with the mobile session stored from that same item.
 */
package apk.imany.spadcharter.viewLayer.mViewClass;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.Editable;
import android.text.TextWatcher;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Toast;

import apk.imany.spadcharter.R;
import apk.imany.spadcharter.modelLayer.mApi.CitynetApi;
import apk.imany.spadcharter.modelLayer.mApi.ServiceGenerator;
import apk.imany.spadcharter.modelLayer.mApi.model.response.RspBankSign;
import apk.imany.spadcharter.modelLayer.mDb.Prefs;
import apk.imany.spadcharter.modelLayer.mModels.mClass.IncAmountModel;
import apk.imany.spadcharter.presenterLayer.mClass.IncAmountPresenter;
import apk.imany.spadcharter.viewLayer.mViewInterface.IIncAmountView;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.util.Locale;

public class IncAmountView extends Activity implements IIncAmountView {

    @BindView(R.id.edit_inc_amount)
    EditText edit_inc_amount;
    @BindView(R.id.btn_inc_amount)
    Button btn_inc_amount;
    @BindView(R.id.back_btn)
    ImageView back_btn;

    private IncAmountPresenter mPresenter;
    private String mMobileSession;
    private ProgressDialog mProgressDialog;


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.inc_amount_view);
        // Binding must come before setOnclick, because the listeners are attached to these fields
        // and would hit null otherwise.
        ButterKnife.bind(this);
        setupMvp();
        setOnclick();
        hideKeyboard();

    }

    private void setOnclick() {
        // The click does no work here; validation and the request are left to the presenter.
        btn_inc_amount.setOnClickListener(view -> mPresenter.onClickBtnIncAmount());
        edit_inc_amount.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Reformat the amount with thousands separators without re-triggering this watcher
                edit_inc_amount.removeTextChangedListener(this);
                // Strips existing commas, parses, and reformats, so typing "1234567" becomes
                // "1,234,567" with the cursor moved to the end.
                try {
                    String originalString = s.toString();
                    Long longval;
                    if (originalString.contains(",")) {
                        originalString = originalString.replaceAll(",", "");
                    }
                    longval = Long.parseLong(originalString);
                    // Locale.US makes the grouping character a comma, which is exactly what the
                    // parse above, checkField and getAmount remove.
                    DecimalFormat formatter = (DecimalFormat) NumberFormat.getInstance(Locale.US);
                    formatter.applyPattern("#,###,###,###");
                    String formattedString = formatter.format(longval);
                    edit_inc_amount.setText(formattedString);
                    edit_inc_amount.setSelection(edit_inc_amount.getText().length());
                } catch (NumberFormatException nfe) {
                    nfe.printStackTrace();
                }
                // Sits outside the try so the watcher is reattached even when parsing failed.
                edit_inc_amount.addTextChangedListener(this);
            }
        });
        back_btn.setOnClickListener(view -> finish());

    }

    private void setupMvp() {
        // Same preferences file name as JoinView, so both screens share stored values through
        // Prefs.
        SharedPreferences sharedPreferences = getSharedPreferences("app.spadcharter_prefs", MODE_PRIVATE);
        Prefs prefs = new Prefs(sharedPreferences);
        CitynetApi citynetApi = ServiceGenerator.createService(CitynetApi.class);
        IncAmountModel model = new IncAmountModel(citynetApi, prefs);
        mPresenter = new IncAmountPresenter(model);
        // The presenter needs the view attached before the first button click reaches it.
        mPresenter.omAttachView(this);
    }
    private void hideKeyboard() {
    }

    @Override
    public void showLoading() {
        // Created lazily; hideLoading nulls the field, so each showLoading after a hide builds a
        // new dialog.
        if (mProgressDialog == null) {
            mProgressDialog = new ProgressDialog(this);
            mProgressDialog.setMessage(getString(R.string.receiving_data));
        }
        mProgressDialog.show();
        mProgressDialog.setCanceledOnTouchOutside(false);
    }

    @Override
    public void hideLoading() {
        if (mProgressDialog != null && mProgressDialog.isShowing()) {
            mProgressDialog.dismiss();
            mProgressDialog = null;
        }
    }

    @Override
    public void goToPayment(RspBankSign rspPay, String key) {
        RspBankSign.Item item = rspPay.getItem();
        // The session is stored before building the query because makeQueryStringsPasargad reads
        // it from the field, not from the item.
        mMobileSession = item.getMobile_session();
        String uri = "https://app.travel-desk.example/mobile"
                + makeQueryStrings(item, "https://pep.shaparak.ir/gateway.aspx", key);
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setData(Uri.parse(uri));
        startActivity(intent);
        // Finishes so that returning from the external page does not land back on this form.
        finish();
    }


    @Override
    public void showSuccView() {
        Toast.makeText(this, getResources().getString(R.string.ins_credit_amount), Toast.LENGTH_LONG).show();

    }

    @Override
    public void showErrorView() {
        Toast.makeText(this, getResources().getString(R.string.error_ins_credit_amount), Toast.LENGTH_LONG).show();
    }

    @Override
    public boolean checkField() {
        // True only when the text is at least 7 characters (commas included) and, if non-empty, at
        // least 100000; for example "100,000" passes and "99,999" fails on length. Empty text
        // skips the parse by short-circuit and fails on length.
        return !(!edit_inc_amount.getText().toString().equals("") && Long.valueOf(edit_inc_amount.getText().toString().replace(",", "")) < 100000 ||
                edit_inc_amount.getText().toString().length() < 7);
    }

    @Override
    public void showCheckFieldErrorToast() {
        // The empty check comes first so Long.valueOf never sees an empty string.
        if (edit_inc_amount.getText().toString().replace(",", "").equals("")) {
            Toast.makeText(this, getResources().getString(R.string.input_amount), Toast.LENGTH_LONG).show();
        } else if (Long.valueOf(edit_inc_amount.getText().toString().replace(",", "")) < 100000) {
            Toast.makeText(this, getResources().getString(R.string.input_true_amount), Toast.LENGTH_LONG).show();
        }

    }

    @Override
    public String getAmount() {
        // Returns digits only, for example "1,500,000" gives "1500000".
        return edit_inc_amount.getText().toString().replace(",", "");
    }

    @Override
    public void goToBankPortal(RspBankSign rspPay, String key) {

        // Same steps as goToPayment: the session must be set before the query is built.
        RspBankSign.Item item = rspPay.getItem();
        mMobileSession = item.getMobile_session();
        String uri = "https://app.travel-desk.example/mobile"
                + makeQueryStrings(item, "https://pep.shaparak.ir/gateway.aspx", key);
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setData(Uri.parse(uri));
        startActivity(intent);
        finish();

    }

    private String makeQueryStrings(RspBankSign.Item item, String urlBase, String key) {



        // Always delegates to the single query builder.
        return makeQueryStringsPasargad(item, urlBase, key);
    }



    private String makeQueryStringsPasargad(RspBankSign.Item item, String urlBase, String key) {
        String queryStr = "";
        try {
            // Only url, redirectAddress and sign are URL-encoded; token, session and the other
            // item values are appended as they are.
            queryStr = "?url=" + URLEncoder.encode(urlBase, "UTF-8") +
                    "&token=" + key +
                    "&mobile_session=" + mMobileSession +
                    "&key_type=0" +
                    "&action=" + item.getAction() +
                    "&amount=" + String.valueOf(item.getAmount()) +
                    "&invoiceDate=" + item.getInvoice_date() +
                    "&invoiceNumber=" + item.getInvoice_number() +
                    "&merchantCode=" + item.getMerchant_code() +
                    "&redirectAddress=" + URLEncoder.encode("http://app.travel-desk.example/return", "UTF-8") +
                    "&sign=" + URLEncoder.encode(item.getSign(), "UTF-8") +
                    "&terminalCode=" + item.getTerminal_code() +
                    "&timeStamp=" + item.getTimestamp() +
                    "&BankName=Pasargad";
        } catch (UnsupportedEncodingException e) {
            // If encoding fails, queryStr stays empty and the caller opens the base URL with no
            // query.
            e.printStackTrace();
        }
        return queryStr;
    }
}
