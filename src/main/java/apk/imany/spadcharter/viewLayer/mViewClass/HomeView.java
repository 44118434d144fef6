/*
 * Runs the flight-search home screen. Layout views are wired to a HomePresenter built over a
 * HomeModel, and taps on origin, destination, search and profile are forwarded to that presenter.
 * The presenter calls back through the IHomeView methods here to open SearchView, validate and
 * read the form, show or hide loading, switch the drawer between logged-in and guest menus, and
 * open ResultView. Form state is kept in fields: airport codes returned by SearchView, passenger
 * counts, the class label and a Gregorian date string taken from the Persian date picker.
 */
package apk.imany.spadcharter.viewLayer.mViewClass;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.NavigationView;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.app.ActionBarDrawerToggle;
import android.support.v7.widget.Toolbar;
import android.view.Gravity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import apk.imany.spadcharter.R;
import apk.imany.spadcharter.modelLayer.mApi.CitynetApi;
import apk.imany.spadcharter.modelLayer.mApi.ServiceGenerator;
import apk.imany.spadcharter.modelLayer.mApi.model.request.ReqFAvailability;
import apk.imany.spadcharter.modelLayer.mDb.AppDatabase;
import apk.imany.spadcharter.modelLayer.mDb.DatabaseBuilder;
import apk.imany.spadcharter.modelLayer.mDb.Prefs;
import apk.imany.spadcharter.modelLayer.mModels.mClass.HomeModel;
import apk.imany.spadcharter.other.Const;
import apk.imany.spadcharter.other.Utils;
import apk.imany.spadcharter.presenterLayer.mClass.HomePresenter;
import apk.imany.spadcharter.viewLayer.DialogFlightClass;
import apk.imany.spadcharter.viewLayer.DialogPassengerNumber;
import apk.imany.spadcharter.viewLayer.mViewInterface.IHomeView;

import co.ronash.pushe.Pushe;

import com.mohamadamin.persianmaterialdatetimepicker.date.DatePickerDialog;
import com.mohamadamin.persianmaterialdatetimepicker.utils.PersianCalendar;

import io.reactivex.disposables.CompositeDisposable;

import java.util.ArrayList;
import java.util.List;

import saman.zamani.persiandate.PersianDate;

import uk.co.deanwild.materialshowcaseview.IShowcaseListener;
import uk.co.deanwild.materialshowcaseview.MaterialShowcaseView;

public class HomeView extends Activity implements IHomeView, NavigationView.OnNavigationItemSelectedListener {

    private LinearLayout mLayPassengerNumber, mOriginLay, mDestinationLay, mLayFlightClass, mLayGoDate, passengerListMenuItem;
    /**
     * mMoveGrgDate is the departure date as Gregorian year, month and day joined by hyphens. The
     * two codes are the airport codes sent in the request, and the destination code stays null
     * until SearchView returns one.
     */
    public String mMoveGrgDate = "", mSelectDestinationCode, mSelectOriginCode;
    private TextView mTxtPassengerNumber, mTxtDestination, mTxtOrigin, mTxtFlightClass, mTxtDepDate;
    private RelativeLayout mLayProfile;
    /**
     * Millisecond time of the PersianDate used when the date was last set, updated together with
     * mMoveGrgDate.
     */
    public long lastMoveGrgDate = 0;
    private NavigationView mNavigationView;
    /**
     * Tags passed to the presenter's onClickLocation and read back in goToSearchActivity, where
     * they select search type 0 or 1.
     */
    private static final String DESTINATION = "DESTINATION";
    private static final String ORIGIN = "ORIGIN";
    private ActionBarDrawerToggle mDrawerToggle;
    private ProgressDialog mProgressDialog;
    private HomePresenter mPresenter;
    private Button mSearchBtn;
    private ImageView mDrawerBtn;
    private DrawerLayout mDrawer;
    private Toolbar mToolbar;
    /**
     * Passenger counts, kept in step with the mTxtPassengerNumber label and copied into the
     * availability request.
     */
    private int mInfNumber;
    private int mChiNumber;
    private int mAdtNumber;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.home_activity);

        // Order matters here. initView fills the view fields that setupView and setOnClick use.
        // The listeners read mPresenter only when tapped, so creating it afterwards in setupMvp
        // works, but it must exist before attachView below.
        initView();
        setupView();
        setOnClick();
        setupMvp();

        mPresenter.attachView(this);
        mPresenter.createView();

        mNavigationView.setNavigationItemSelectedListener(this);

        // Starts the form with origin code THR, one adult, no children or infants, and today's
        // date.
        setDefaultValue();

        Pushe.initialize(this, true);

        // On the first launch the drawer is opened and the flag is cleared, so later launches
        // start with the drawer closed.
        if(mPresenter.isFirstRun())
        {
            mPresenter.setFirsRun(false);
            mDrawer.openDrawer(Gravity.END);
        }

        // Points at the text inside the passenger-list entry's action view after a one-second
        // delay. singleUse with SHOWCASE_ID has the library show it only once, and dismissing it
        // closes the drawer.
        new MaterialShowcaseView.Builder(this)
                .setTarget(mNavigationView.getMenu().findItem(R.id.passenger_list).getActionView().findViewById(R.id.txt))
                .setShapePadding(6)
                .setTitleText("لیست مسافران")
                .setDismissText("متوجه شدم")
                .setContentText("با استفاده از این گزینه می توانید لیست مسافران خود را بسازید")
                .setDelay(1000)
                .singleUse(SHOWCASE_ID)
                .setListener(new IShowcaseListener() {
                    @Override
                    public void onShowcaseDisplayed(MaterialShowcaseView materialShowcaseView) {
                    }

                    @Override
                    public void onShowcaseDismissed(MaterialShowcaseView materialShowcaseView) {
                        mDrawer.closeDrawer(Gravity.END);
                    }
                }).show();
    }

    private  static final String SHOWCASE_ID = "PASSENGER_MENU_ITEM";

    @Override
    protected void onStart() {
        super.onStart();
        //this line make keyboard don't trigger edit text
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
    }

    /**
     * Resets the form. PersianCalendar months are zero-based here, hence month + 1: a calendar
     * month of 0 becomes Jalali month 1 for toGregorian, dayName and monthName. The label reads
     * day name, day, month name and year.
     */
    private void setDefaultValue() {
        mSelectOriginCode = "THR";
        mAdtNumber = 1;
        mChiNumber = 0;
        mInfNumber = 0;
        String passengerNumber = mAdtNumber + " بزرگسال " + " - " + mChiNumber + " کودک " + " - " + mInfNumber + " نوزاد ";
        mTxtPassengerNumber.setText(passengerNumber);

        PersianCalendar persianCal = new PersianCalendar();
        int year = persianCal.getPersianYear();
        int month = persianCal.getPersianMonth();
        int day = persianCal.getPersianDay();

        PersianDate persianDate = new PersianDate();

        // gDate holds the Gregorian year, month and day for today's Jalali date. Month and day go
        // through Utils.zerolize before being joined with hyphens into the request date.
        int[] gDate = persianDate.toGregorian(year, month + 1, day);
        mMoveGrgDate = gDate[0] + "-" + Utils.zerolize(gDate[1]) + "-" + Utils.zerolize(gDate[2]);
        lastMoveGrgDate = persianDate.getTime();

        PersianDate persianGoDate=new PersianDate();
        persianGoDate.initJalaliDate(year, month + 1, day);
        String selectDate = persianGoDate.dayName(year, month + 1, day) + " " + day + " " + persianGoDate.monthName(month + 1) + " " + year;
        mTxtDepDate.setText(selectDate);
    }

    /**
     * Builds the model's dependencies by hand: a database named app.spadcharter_db, private shared
     * preferences wrapped in Prefs, a CitynetApi service from ServiceGenerator, and a fresh
     * CompositeDisposable.
     */
    private void setupMvp() {
        AppDatabase appDatabase = DatabaseBuilder.buildDatabase(this, AppDatabase.class, "app.spadcharter_db");
        SharedPreferences preferences = getSharedPreferences("app.spadcharter_prefs", MODE_PRIVATE);
        Prefs prefs = new Prefs(preferences);
        HomeModel model = new HomeModel(ServiceGenerator.createService(CitynetApi.class), prefs, new CompositeDisposable(), appDatabase);
        mPresenter = new HomePresenter(model);
    }

    private void setOnClick() {
        mOriginLay.setOnClickListener(v -> mPresenter.onClickLocation(ORIGIN));
        mDestinationLay.setOnClickListener(v -> mPresenter.onClickLocation(DESTINATION));

        mDrawerBtn.setOnClickListener(v -> mDrawer.openDrawer(Gravity.END));

        // Each dialog is given this activity before it is shown under the fragment tag dialog.
        mLayPassengerNumber.setOnClickListener(v -> {
            DialogPassengerNumber dialogPerNumber = new DialogPassengerNumber();
            dialogPerNumber.setHomeView(this);
            dialogPerNumber.show(getFragmentManager(), "dialog");
        });

        mLayFlightClass.setOnClickListener(v -> {
            DialogFlightClass dialogFlightClass = new DialogFlightClass();
            dialogFlightClass.setHomeViewActivity(this);
            dialogFlightClass.show(getFragmentManager(), "dialog");
        });

        mLayGoDate.setOnClickListener(view -> openDatePicker(mTxtDepDate));

        mSearchBtn.setOnClickListener(view -> mPresenter.onClickSearchBtn());

        mLayProfile.setOnClickListener(v -> mPresenter.onClickLayProfile());
    }

    /**
     * Opens the Persian picker at today, with today as the minimum, so earlier days cannot be
     * picked. A pick updates mMoveGrgDate, lastMoveGrgDate and the given label the same way
     * setDefaultValue does, then dismisses the picker.
     */
    private void openDatePicker(final TextView view) {
        final PersianCalendar persianCal = new PersianCalendar();

        DatePickerDialog datePickerDialog = DatePickerDialog.newInstance((view1, year, monthOfYear, dayOfMonth) -> {
            String selectDate;
            PersianDate persianDate = new PersianDate();
            // monthOfYear is zero-based, so picking the first month gives 0, and 0 + 1 = Jalali
            // month 1 for the conversion and the month name.
            persianDate.initJalaliDate(year, monthOfYear + 1, dayOfMonth);
            int[] gDate = persianDate.toGregorian(year, monthOfYear + 1, dayOfMonth);
            mMoveGrgDate = gDate[0] + "-" + Utils.zerolize(gDate[1]) + "-" + Utils.zerolize(gDate[2]);
            lastMoveGrgDate = persianDate.getTime();

            selectDate = persianDate.dayName(year, monthOfYear + 1, dayOfMonth) + " " + dayOfMonth + " " + persianDate.monthName(monthOfYear + 1) + " " + year;
            view.setText(selectDate);
            view1.dismiss();
        }, persianCal.getPersianYear(), persianCal.getPersianMonth(), persianCal.getPersianDay());

        // Highlights today and five days ahead: 1000 * 60 * 60 * 24 * 5 = 432,000,000 ms added to
        // the current time.
        datePickerDialog.setHighlightedDays(new PersianCalendar[]{
                new PersianCalendar(System.currentTimeMillis()),
                new PersianCalendar(System.currentTimeMillis() + (1000L * 60L * 60L * 24L * 5L)),
        });

        datePickerDialog.setMinDate(persianCal);
        datePickerDialog.show(getFragmentManager(), "PersianDatepickerdialog");
    }

    private void setupView() {
      mNavigationView.getMenu().findItem(R.id.login);
    }

    private void initView() {
        mTxtOrigin = (TextView) findViewById(R.id.txt_origin);
        mTxtDestination = (TextView) findViewById(R.id.txt_destination);
        mOriginLay = (LinearLayout) findViewById(R.id.lay_origin);
        mDestinationLay = (LinearLayout) findViewById(R.id.lay_destination);
        mDrawer = (DrawerLayout) findViewById(R.id.drawer_layout);
        mDrawerBtn = (ImageView) findViewById(R.id.drawer_btn);
        mNavigationView = (NavigationView) findViewById(R.id.navigation_view);
        mLayPassengerNumber = (LinearLayout) findViewById(R.id.lay_passenger_number);
        mLayFlightClass = (LinearLayout) findViewById(R.id.lay_flight_class);
        mLayGoDate = (LinearLayout) findViewById(R.id.lay_go_date);
        mSearchBtn = (Button) findViewById(R.id.search);
        mTxtPassengerNumber = (TextView) findViewById(R.id.txt_pass_number);
        mTxtFlightClass = (TextView) findViewById(R.id.txt_flight_class);
        mTxtDepDate = (TextView) findViewById(R.id.departure_date);
        // The profile layout is looked up in the drawer's first header view, not in the activity
        // layout.
        mLayProfile = (RelativeLayout) mNavigationView.getHeaderView(0).findViewById(R.id.gr);
    }

    /**
     * Maps the tag to a search type: ORIGIN gives 0, DESTINATION gives 1, and any other tag leaves
     * -1. The type goes to SearchView as INTENT_SEARCH_TYPE, and the reply is matched on
     * INTENT_REQUEST_CODE_AIRPORT.
     */
    @Override
    public void goToSearchActivity(String locationTag) {
        int searchType = -1;
        switch (locationTag) {
            case ORIGIN:
                searchType = 0;
                break;
            case DESTINATION:
                searchType = 1;
                break;
        }

        Intent intent = new Intent(HomeView.this, SearchView.class);
        intent.putExtra("INTENT_SEARCH_TYPE", searchType);
        startActivityForResult(intent, Const.INTENT_REQUEST_CODE_AIRPORT);
    }

    /**
     * Only an OK result for the airport request is handled. INTENT_SEARCH_TYPE in the returned
     * data decides whether the airport name and code fill the origin or the destination; any other
     * value changes nothing.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (requestCode == Const.INTENT_REQUEST_CODE_AIRPORT && resultCode == Activity.RESULT_OK) {
            if (data.getIntExtra("INTENT_SEARCH_TYPE", -1) == 0) {
                mTxtOrigin.setText(data.getStringExtra("AIRPORT_NAME"));
                mSelectOriginCode = data.getStringExtra("LOCATION_CODE");
            }

            if (data.getIntExtra("INTENT_SEARCH_TYPE", -1) == 1) {
                mTxtDestination.setText(data.getStringExtra("AIRPORT_NAME"));
                mSelectDestinationCode = data.getStringExtra("LOCATION_CODE");
            }

        }
    }

    /**
     * Checks only that the five labels hold text. The stored airport codes and counts are not
     * checked here.
     */
    @Override
    public boolean checkFiled() {
        return !mTxtPassengerNumber.getText().toString().equals("") &&
                !mTxtFlightClass.getText().toString().equals("") &&
                !mTxtDepDate.getText().toString().equals("") &&
                !mTxtOrigin.getText().toString().equals("")&&
                !mTxtDestination.getText().toString().equals("");
    }

    /**
     * Packs the form into ReqFAvailability as one-element origin, destination and date lists, the
     * three counts and the class label text, then hands it to the presenter.
     */
    @Override
    public void postReqParams() {
        List<String> origin = new ArrayList<>();
        List<String> destination = new ArrayList<>();
        List<String> date = new ArrayList<>();
        origin.add(mSelectOriginCode);
        destination.add(mSelectDestinationCode);
        date.add(mMoveGrgDate);
        ReqFAvailability reqFAvailability = new ReqFAvailability(origin, destination, date, mAdtNumber, mChiNumber, mInfNumber, mTxtFlightClass.getText().toString());
        mPresenter.getReqParams(reqFAvailability);
    }

    @Override
    public void showErrorFillField() {
        Toast.makeText(this, getResources().getString(R.string.fill_all_filed), Toast.LENGTH_LONG).show();
    }

    /**
     * Along with the request values, passes the five display labels in the order origin,
     * destination, date, passengers, class.
     */
    @Override
    public void goToResultActivity(ReqFAvailability mReqFAvailability) {
        List<String> param =new ArrayList<>();
        param.add(mTxtOrigin.getText().toString());
        param.add(mTxtDestination.getText().toString());
        param.add(mTxtDepDate.getText().toString());
        param.add(mTxtPassengerNumber.getText().toString());
        param.add(mTxtFlightClass.getText().toString());
        Intent intent = ResultView.newInstance (this,mReqFAvailability.getOrigin(),mReqFAvailability.getDestination(),mReqFAvailability.getDate(),mReqFAvailability.getAdult(),mReqFAvailability.getChild(),mReqFAvailability.getInfant(),mReqFAvailability.getClazz(),param);
        startActivity(intent);
    }

    /**
     * Stores the counts that postReqParams sends and rebuilds the label in the same adult, child,
     * infant format that setDefaultValue uses.
     */
    @Override
    public void getSelectedPassengerNumber(int adtNumber, int chiNumber, int infNumber) {
        mAdtNumber = adtNumber;
        mChiNumber = chiNumber;
        mInfNumber = infNumber;

        String passengerNum = mAdtNumber + " بزرگسال ";
        String childNum = mChiNumber + " کودک ";
        String infantNum = mInfNumber + " نوزاد ";
        String itemFlightPassengerNum = passengerNum + " - " + childNum + " - " + infantNum;
        mTxtPassengerNumber.setText(itemFlightPassengerNum);
    }

    @Override
    public void getSelectedFlightClass(String flightClass) {
        mTxtFlightClass.setText(flightClass);
    }

    /**
     * Logged-in state shows the given name in the drawer header, shows logout and report, and
     * hides login and join. setGuestsMode sets the reverse visibility for the same four items.
     */
    @Override
    public void setLoginMode(String firstName) {
        Menu menu = mNavigationView.getMenu();

        MenuItem logout = menu.findItem(R.id.logout);
        TextView name = (TextView) mNavigationView.getHeaderView(0).findViewById(R.id.txt_profile);
        name.setText(firstName);
        logout.setVisible(true);
        MenuItem report = menu.findItem(R.id.report);
        report.setVisible(true);
        MenuItem login = menu.findItem(R.id.login);
        login.setVisible(false);
        MenuItem join = menu.findItem(R.id.join);
        join.setVisible(false);
    }

    @Override
    public void setGuestsMode() {

        // Guest mode also closes the drawer and then puts a fixed guest name in the header.
        mDrawer.closeDrawer(Gravity.END);
        Menu menu = mNavigationView.getMenu();

        MenuItem logout = menu.findItem(R.id.logout);
        logout.setVisible(false);

        MenuItem report = menu.findItem(R.id.report);
        report.setVisible(false);

        MenuItem login = menu.findItem(R.id.login);
        login.setVisible(true);

        MenuItem join = menu.findItem(R.id.join);
        join.setVisible(true);

        //set name
        TextView name = (TextView) mNavigationView.getHeaderView(0).findViewById(R.id.txt_profile);
        name.setText("کاربر مهمان");
    }

    /**
     * The dialog is created lazily and reused while it exists. hideLoadingView drops it after
     * dismissing, so the next call builds a new one.
     */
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
    public void hideLoadingView() {
        if (mProgressDialog != null && mProgressDialog.isShowing()) {
            mProgressDialog.dismiss();
            mProgressDialog = null;
        }
    }

    @Override
    public void goToProfileView() {
        startActivity(new Intent(HomeView.this, ProfileView.class));
    }

    /**
     * Compares the displayed airport names, not the stored codes.
     */
    @Override
    public boolean ifOriAndDesAreDifferent() {
        return !mTxtOrigin.getText().toString().equals(mTxtDestination.getText().toString());
    }

    @Override
    public void showOriginAndDesToast() {
        Toast.makeText(this, getResources().getString(R.string.select_another_orgin_or_des), Toast.LENGTH_LONG).show();
    }

    /**
     * Each entry opens its screen, except logout, which goes to the presenter. Returning true for
     * every item shows the tapped item as selected.
     */
    @Override
    public boolean onNavigationItemSelected(@NonNull MenuItem item) {
        switch (item.getItemId()) {

            case R.id.about_us:
                startActivity(new Intent(this, AboutUsView.class));
                break;

            case R.id.contact_us:
                startActivity(new Intent(this, ContactUsView.class));
                break;

            case R.id.join:
                startActivity(new Intent(this, JoinView.class));
                break;

            case R.id.login:
                startActivity(new Intent(this, LoginView.class));
                break;

            case R.id.logout:
                mPresenter.onClickLogout();
                break;

            case R.id.passenger_list:
                startActivity(new Intent(this, PassengerListView.class));
                break;

            case R.id.recovery_pass:
                startActivity(new Intent(this, PassRecoveryView.class));
                break;

            case R.id.report:
                startActivity(new Intent(this, ReportView.class));
                break;

            case R.id.rule:
                startActivity(new Intent(this, RuleView.class));
                break;

            case R.id.track_order:
                startActivity(new Intent(this, TrackOrderView.class));
                break;
        }

        return true;
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Close the navigation drawer when the activity is stopped.
        mDrawer.closeDrawer(Gravity.END);
    }
}
