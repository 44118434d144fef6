/*
 * Shows a user's profile details and account credit, which a presenter fetches and pushes back
 * through the IProfileView callbacks. onCreate inflates the layout and binds the views. It then
 * builds the chain of preferences, API service, ProfileModel and ProfilePresenter, and wires the
 * buttons. Finally it attaches itself and calls createView. After that, the presenter drives this
 * activity by calling the loading, data and navigation methods below. The only state kept between
 * calls is the progress dialog, which is created lazily and dropped each time it is hidden.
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
import android.widget.ImageView;
import android.widget.TextView;

import apk.imany.spadcharter.R;
import apk.imany.spadcharter.modelLayer.mApi.CitynetApi;
import apk.imany.spadcharter.modelLayer.mApi.ServiceGenerator;
import apk.imany.spadcharter.modelLayer.mApi.model.response.RspCredit;
import apk.imany.spadcharter.modelLayer.mApi.model.response.RspUserInfo;
import apk.imany.spadcharter.modelLayer.mDb.Prefs;
import apk.imany.spadcharter.modelLayer.mModels.mClass.ProfileModel;
import apk.imany.spadcharter.presenterLayer.mClass.ProfilePresenter;
import apk.imany.spadcharter.viewLayer.mViewInterface.IProfileView;

import butterknife.BindView;
import butterknife.ButterKnife;

public class ProfileView extends Activity implements IProfileView
{

    /**
     * The fields are package-private so the binding class in the same package can assign them
     * directly; they stay null until ButterKnife.bind runs in onCreate.
     */
    @BindView(R.id.back_btn) ImageView back_btn;
    @BindView(R.id.txt_acc_credit) TextView txt_acc_credit;
    @BindView(R.id.txt_email) TextView txt_email;
    @BindView(R.id.txt_mobile) TextView txt_mobile;
    @BindView(R.id.txt_sex) TextView txt_sex;
    @BindView(R.id.txt_profile) TextView txt_profile;
    @BindView(R.id.btn_change_pass) Button btn_change_pass;
    @BindView(R.id.btn_inc_credit) Button btn_inc_credit;

    /**
     * This is null whenever no loading dialog is on screen: showLoadingView creates it and
     * hideLoadingView discards it.
     */
    private ProgressDialog mProgressDialog;
    private ProfilePresenter mPresenter;


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.profile_activity);
        // Binding must follow setContentView because views are looked up in the inflated window,
        // and it must come before onClick, which dereferences the bound buttons.
        ButterKnife.bind(this);
        setupMvp();
        onClick();
        // The view is attached before createView, so any callback the presenter makes during
        // createView has a view to reach.
        mPresenter.attachView(this);
        mPresenter.createView();
    }

    private void setupMvp()
    {
        // ReportView opens the same preferences file name, so both screens share one store through
        // Prefs.
        SharedPreferences mSharedPreferences = getSharedPreferences("app.spadcharter_prefs", Context.MODE_PRIVATE);
        Prefs mPrefs = new Prefs(mSharedPreferences);
        ProfileModel mModel = new ProfileModel(ServiceGenerator.createService(CitynetApi.class), mPrefs);
        mPresenter = new ProfilePresenter(mModel);
    }

    private void onClick()
    {
        // Back only closes this activity; the other two buttons leave the decision to the
        // presenter instead of navigating here.
        back_btn.setOnClickListener(v -> finish());
        btn_change_pass.setOnClickListener(v -> mPresenter.onClickBtnChangePass());
        btn_inc_credit.setOnClickListener(v -> mPresenter.onClickBtnIncCredit());
    }

    @Override
    public void showLoadingView()
    {
        // If show is called twice without a hide, the existing dialog is reused rather than
        // stacking a second one.
        if(mProgressDialog == null)
        {
            mProgressDialog = new ProgressDialog(ProfileView.this);
            mProgressDialog.setMessage(getString(R.string.receiving_data));
        }
        mProgressDialog.show();
        mProgressDialog.setCanceledOnTouchOutside(false);
    }

    @Override
    public void hideLoadingView()
    {
        // The guard makes hide a no-op when nothing is showing, so it is safe to call it without a
        // matching show.
        if(mProgressDialog != null && mProgressDialog.isShowing())
        {
            mProgressDialog.dismiss();
            mProgressDialog = null;
        }
    }

    @Override
    public void setCredit(RspCredit creditData)
    {
        // When the response reports failure, the credit text keeps whatever it showed before.
        if(creditData.isSuccess())
        {
            StringBuilder amount = new StringBuilder();
            // The text is the amount, one space, then a fixed suffix literal; an amount of 5000
            // gives "5000 " followed by that suffix.
            amount.append(creditData.getAmount()).append(" ").append("\u0631\u06cc\u0627\u0644");
            txt_acc_credit.setText(amount.toString());
        }
    }

    @Override
    public void setUserInfo(RspUserInfo userInfoData)
    {
        StringBuilder profile = new StringBuilder();
        profile.append(userInfoData.getItems().getName()).append(" ").append(userInfoData.getItems().getLastname());
        txt_profile.setText(profile.toString());

        txt_email.setText(userInfoData.getItems().getEmail());

        StringBuilder mobile = new StringBuilder();
        // The code and number are joined with no separator; for example, "+98" and "9120000000"
        // give "+989120000000".
        mobile.append(userInfoData.getItems().getMobile_code()).append(userInfoData.getItems().getMobile());
        txt_mobile.setText(mobile.toString());

        // Only the values 1 and 0 each set a fixed label; any other value leaves txt_sex
        // unchanged.
        switch (userInfoData.getItems().getSex())
        {
            case 1:
                txt_sex.setText("\u0622\u0642\u0627");
                break;

            case 0:
                txt_sex.setText("\u062e\u0627\u0646\u0648\u0645");
                break;
        }
    }

    @Override
    public void goToChangePassView()
    {
        // Starts the change-password screen on top, and this activity stays in the back stack.
        Intent to = new Intent(ProfileView.this,ChangPassView.class);
        startActivity(to);
    }

    @Override
    public void goToIncCredit()
    {
        Intent to = new Intent(ProfileView.this,IncAmountView.class);
        startActivity(to);
    }
}
