/*
 * Runs the password-change form and passes its work to a presenter. The button click goes straight
 * to the presenter, which then calls back checkField, getReqParams, the loading methods and the
 * toast methods. The view only checks the fields, builds the request, and hands it back through
 * postReqParams.
 */
package apk.imany.spadcharter.viewLayer.mViewClass;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Toast;

import apk.imany.spadcharter.R;
import apk.imany.spadcharter.modelLayer.mApi.CitynetApi;
import apk.imany.spadcharter.modelLayer.mApi.ServiceGenerator;
import apk.imany.spadcharter.modelLayer.mApi.model.request.ReqChangePass;
import apk.imany.spadcharter.modelLayer.mDb.Prefs;
import apk.imany.spadcharter.modelLayer.mModels.mClass.ChangePassModel;
import apk.imany.spadcharter.presenterLayer.mClass.ChangePassPresenter;
import apk.imany.spadcharter.presenterLayer.mInterface.IChangePassPresenter;
import apk.imany.spadcharter.viewLayer.mViewInterface.IChangePassView;

import butterknife.BindView;
import butterknife.ButterKnife;

public class ChangPassView extends Activity implements IChangePassView {

    private ProgressDialog mProgressDialog;
    @BindView(R.id.back_btn)
    ImageView back_btn;
    @BindView(R.id.edit_old_pass)
    EditText edit_old_pass;
    @BindView(R.id.edit_new_password)
    EditText edit_new_password;
    @BindView(R.id.edit_re_new_password)
    EditText edit_re_new_password;
    @BindView(R.id.btn_change_pass)
    Button btn_change_pass;

    private IChangePassPresenter mPresenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.change_pass_view);
        ButterKnife.bind(this);
        setupMvp();
        onClick();
    }

    private void setupMvp() {
        // Same preference file as BookView, so Prefs reads the same stored values.
        SharedPreferences sharedPreferences = getSharedPreferences("app.spadcharter_prefs", MODE_PRIVATE);
        Prefs prefs = new Prefs(sharedPreferences);
        // The model is kept in a local variable because only the presenter holds on to it.
        ChangePassModel mModel = new ChangePassModel(ServiceGenerator.createService(CitynetApi.class), prefs);
        mPresenter = new ChangePassPresenter(mModel);
        mPresenter.onAttachView(this);
    }

    private void onClick() {
        back_btn.setOnClickListener(v -> finish());
        // The button only notifies the presenter, which decides when validation and the request
        // happen.
        btn_change_pass.setOnClickListener(v -> mPresenter.onClickChangePassBtn());
    }


    @Override
    public void showLoadingView() {
        // Created lazily and reused. hideLoadingView sets it to null, so the next show builds a
        // new dialog.
        if (mProgressDialog == null){
            mProgressDialog = new ProgressDialog(this);
            mProgressDialog.setMessage(getString(R.string.receiving_data));
        }
        mProgressDialog.show();
        mProgressDialog.setCanceledOnTouchOutside(false);

    }

    @Override
    public void hideLoadingView() {
        if (mProgressDialog != null && mProgressDialog.isShowing()){
            mProgressDialog.dismiss();
            mProgressDialog = null;
        }
    }

    @Override
    public boolean checkField() {
        return !edit_old_pass.getText().toString().equals("") &&
                !edit_new_password.getText().toString().equals("") &&
                !edit_re_new_password.getText().toString().equals("") &&
                edit_new_password.getText().toString().equals(edit_re_new_password.getText().toString());
    }

    @Override
    public void getReqParams() {
        // Sends the repeat along with the new password, even though checkField already required
        // the two to match.
        ReqChangePass req = new ReqChangePass(edit_old_pass.getText().toString(),
                edit_new_password.getText().toString(),edit_re_new_password.getText().toString());
        mPresenter.postReqParams(req);
    }

    @Override
    public void showFillAllFieldError() {
        // Reuses the login error string as the message for empty fields.
        Toast.makeText(this,getResources().getString(R.string.error_login), Toast.LENGTH_LONG).show();
    }

    @Override
    public void showResultMessage() {

    }

    @Override
    public void showSuccessView() {
        Toast.makeText(this,getResources().getString(R.string.change_pass_successfuly), Toast.LENGTH_LONG).show();
    }

    @Override
    public void goToHomeView() {
        // Starts HomeView without finishing this screen, so pressing back returns to the form.
        startActivity(new Intent(this,HomeView.class));
    }

    @Override
    public void showErrorView() {
        Toast.makeText(this,getResources().getString(R.string.change_pass_not_successfuly), Toast.LENGTH_LONG).show();

    }

    @Override
    public void showOldPassNotTrue() {
        Toast.makeText(this,getResources().getString(R.string.old_pass_is_false), Toast.LENGTH_LONG).show();
    }

}
