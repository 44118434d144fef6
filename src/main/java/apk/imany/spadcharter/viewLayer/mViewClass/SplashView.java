/*
 * Start-up activity with a loading area and an error panel with a retry button; the start-up
 * decisions belong to SplashPresenter. onCreate finds the views, sets the retry listener, builds
 * the presenter over a model with API, preferences and database, attaches this view and calls
 * createView. The remaining methods implement ISplashView. They toggle the loading and error
 * panels, test for a network, or move on to the update or home screen, and each move finishes this
 * activity.
 */
package apk.imany.spadcharter.viewLayer.mViewClass;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import apk.imany.spadcharter.R;
import apk.imany.spadcharter.modelLayer.mApi.CitynetApi;
import apk.imany.spadcharter.modelLayer.mApi.ServiceGenerator;
import apk.imany.spadcharter.modelLayer.mDb.AppDatabase;
import apk.imany.spadcharter.modelLayer.mDb.DatabaseBuilder;
import apk.imany.spadcharter.modelLayer.mDb.Prefs;
import apk.imany.spadcharter.modelLayer.mModels.mClass.SplashModel;
import apk.imany.spadcharter.presenterLayer.mClass.SplashPresenter;
import apk.imany.spadcharter.viewLayer.mViewInterface.ISplashView;

public class SplashView extends Activity implements ISplashView {

    private LinearLayout mLoading;
    private LinearLayout mErrNetView;
    private ImageView mLoadingImageView;
    private Button mBtnNetConnecting;
    private TextView mTxtError;

    private SplashPresenter mPresenter;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.splash_activity);
        initView();
        setupView();
        // The listener reads mPresenter only when clicked, so registering it before setupMvp
        // works.
        setOnClick();
        setupMvp();
        mPresenter.attachView(this);
        mPresenter.createView();
    }

    private void setupMvp() {
        SharedPreferences sharedPreferences = getSharedPreferences("app.spadcharter_prefs", MODE_PRIVATE);
        Prefs prefs = new Prefs(sharedPreferences);

        AppDatabase appDatabase = DatabaseBuilder.buildDatabase(this, AppDatabase.class, "app.spadcharter_db");

        SplashModel splashModel = new SplashModel(ServiceGenerator.createService(CitynetApi.class), prefs, appDatabase);
        mPresenter = new SplashPresenter(splashModel);
    }

    private void setOnClick() {
        mBtnNetConnecting.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Retrying is left entirely to the presenter.
                mPresenter.onClickTryAgainConnecting();
            }
        });
    }

    private void setupView() {
    }

    private void initView() {
        mLoading = findViewById(R.id.lay_loading);
        mErrNetView = findViewById(R.id.lay_error_connection);
        mBtnNetConnecting = findViewById(R.id.btn_try_again_for_connecting);
        mTxtError = findViewById(R.id.txt_error);
    }

    @Override
    public void showLoading() {
        mLoading.setVisibility(View.VISIBLE);
    }

    @Override
    public boolean checkInternetConnection() {
        ConnectivityManager cm = (ConnectivityManager) getSystemService(CONNECTIVITY_SERVICE);
        // This only checks that some network is active, not that it can reach the server.
        return cm.getActiveNetworkInfo() != null;
    }

    @Override
    public void getToken() {

    }

    @Override
    public void checkLogin() {

    }

    @Override
    public void checkUpdate() {

    }

    @Override
    public void hideLoading() {
        mLoading.setVisibility(View.GONE);
    }

    @Override
    public void showErrorInternetConnection() {
        // Network and server errors share one panel and one text view, so whichever call came last
        // decides the message.
        mTxtError.setText(getResources().getString(R.string.not_connected_to_net));
        mErrNetView.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideErrorInternetConnection() {
        mErrNetView.setVisibility(View.GONE);
    }

    @Override
    public void showErrorServer() {
        mTxtError.setText(getResources().getString(R.string.error_connect_server));
        mErrNetView.setVisibility(View.VISIBLE);
    }

    @Override
    public void goToUpdatePage(String versionName) {
        Intent intent = new Intent(this, UpdateView.class);
        // The version name is passed under the key APP_NAME.
        intent.putExtra("APP_NAME", versionName);
        startActivity(intent);
        // finish removes the splash from the back stack, so Back on the next screen does not
        // return here.
        finish();
    }

    @Override
    public void goToHomeActivity() {
        startActivity(new Intent(this, HomeView.class));
        // Same as the update path: the splash is finished once home starts.
        finish();
    }
}
