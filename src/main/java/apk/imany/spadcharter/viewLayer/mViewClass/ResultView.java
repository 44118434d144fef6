/*
 * Shows domestic flight search results and lets the user edit and rerun the search from a
 * collapsible form above the list. A HomeView builds the launch intent with newInstance, and
 * onCreate unpacks it, builds the first ReqFAvailability and hands it to ResultPresenter. The
 * overridden IResultView methods are this activity's side of that exchange: loading, results,
 * rules, errors and new request parameters. Later searches rebuild the request from the selected
 * origin and destination codes, mMoveGrgDate and the stored passenger counts. They can start from
 * the search button or from the previous-day and next-day rows. SearchView, the passenger and
 * class dialogs and the date picker write their choices back into these fields.
 */
package apk.imany.spadcharter.viewLayer.mViewClass;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import apk.imany.spadcharter.R;
import apk.imany.spadcharter.modelLayer.mApi.CitynetApi;
import apk.imany.spadcharter.modelLayer.mApi.ServiceGenerator;
import apk.imany.spadcharter.modelLayer.mApi.model.request.ReqDFRule;
import apk.imany.spadcharter.modelLayer.mApi.model.request.ReqFAvailability;
import apk.imany.spadcharter.modelLayer.mApi.model.response.RspDomesticFlight;
import apk.imany.spadcharter.modelLayer.mApi.model.response.RspRuleItem;
import apk.imany.spadcharter.modelLayer.mDb.Prefs;
import apk.imany.spadcharter.modelLayer.mModels.mClass.ResultModel;
import apk.imany.spadcharter.other.Const;
import apk.imany.spadcharter.other.Utils;
import apk.imany.spadcharter.presenterLayer.mClass.ResultPresenter;
import apk.imany.spadcharter.viewLayer.DialogFlightClass;
import apk.imany.spadcharter.viewLayer.DialogPassengerNumber;
import apk.imany.spadcharter.viewLayer.TicketRuleDialogFragment;
import apk.imany.spadcharter.viewLayer.mAdapterClass.ResultDFlightAdapter;
import apk.imany.spadcharter.viewLayer.mViewInterface.IResultView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.mohamadamin.persianmaterialdatetimepicker.date.DatePickerDialog;
import com.mohamadamin.persianmaterialdatetimepicker.utils.PersianCalendar;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import saman.zamani.persiandate.PersianDate;

public class ResultView extends Activity implements IResultView {

    /**
     * Values key
     */
    private static final String KEY_ORIGINS = "KEY_ORIGINS";
    private static final String KEY_DESTINATIONS = "KEY_DESTINATION";
    private static final String KEY_DATES = "KEY_DATES";
    private static final String KEY_ADT = "KEY_ADT";
    private static final String KEY_CHI = "KEY_CHI";
    private static final String KEY_INF = "KEY_INF";
    private static final String KEY_CLASS = "KEY_CLASS";
    /**
     * Key for the prefilled form texts: origin, destination, date, passengers and class, at
     * indexes 0 to 4, as read by setupView.
     */
    private static final String KEY_DEFAULT_VALUE = "KEY_DEFAULT_VALUE";
    private static final String KEY_INTENT_REQ_RESULT = "KEY_INTENT_REQ_RESULT";

    /**
     * Tags the origin and destination rows pass to the presenter; goToSearchActivity matches the
     * same tags to pick a search type.
     */
    private static final String ORIGIN = "ORIGIN";
    private static final String DESTINATION = "DESTINATION";


    /**
     * Data models
     */
    private ReqFAvailability mDoFlightReqParams;
    /**
     * Raw lists from the launch intent; only their first entries seed the selected codes and the
     * date.
     */
    private ArrayList<String> mOrigins;
    private ArrayList<String> mDestinations;
    private ArrayList<String> mDates;
    private ArrayList<String> mDefaultValueList;
    private int mAdtNumber;
    /**
     * Class from the launch intent, used only for the first request; later requests read the class
     * text shown on screen instead.
     */
    private String mFlightClass;
    private int mChiNumber;
    private int mInfNumber;
    /**
     * Static so newInstance can store it before this activity exists; onClickBuyDoFlightItem hands
     * it on to FormView.
     */
    private static HomeView mHomeView;
    /**
     * Location codes of the current origin and destination, seeded from the first intent entries
     * and replaced by SearchView results; these codes, not the displayed names, go into later
     * requests.
     */
    public String mSelectOriginCode;
    public String mSelectDestinationCode;


    /**
     * Views
     */
    private ResultPresenter mPresenter;
    private ImageView mBackBtn;
    private ImageView mBackBtn2;
    private LinearLayout mBtnCloseToolbar;
    private LinearLayout mBtnOpenToolbar;
    private LinearLayout mLayBackgroundClose;
    private LinearLayout mLayBackgroundOpen;
    private LinearLayout mLayComClose;
    private LinearLayout mLayComOpen;
    private RecyclerView mRvResult;
    private Button mSearchBtn;
    private TextView mTxtOrigin;
    private TextView mTxtDestination;
    private LinearLayout mOriginLay;
    private LinearLayout mDestinationLay;
    private LinearLayout mLayPassengerNumber;
    private LinearLayout mLayFlightClass;
    private LinearLayout mLayGoDate;
    private TextView mTxtPassengerNumber;
    private TextView mTxtFlightClass;
    private TextView mTxtDepDate;

    /**
     * Progress dialog
     */
    private ProgressDialog mProgressDialog;

    /**
     * Filled by ButterKnife in onCreate, unlike the fields above that initView looks up by hand.
     */
    @BindView(R.id.lay_next_day)
    LinearLayout mLayNextDay;

    @BindView(R.id.lay_pre_day)
    LinearLayout mLayPreDay;

    @BindView(R.id.txt_date_toolbar)
    TextView txt_date_toolbar;

    @BindView(R.id.txt_origin_toolbar)
    TextView txt_origin_toolbar;

    @BindView(R.id.txt_destination_toolbar)
    TextView txt_destination_toolbar;

    /**
     * Time from PersianDate.getTime for the date last picked in the dialog; stays 0 until a date
     * is picked.
     */
    public long lastMoveGrgDate = 0;

    /**
     * Gregorian departure date of the current search as year-month-day text; the day buttons parse
     * it with the yyyy-MM-dd pattern and shift it by one day.
     */
    public String mMoveGrgDate = "";

    /**
     * Builds the launch intent and stores the caller in the static mHomeView. The lists are cast
     * to ArrayList, so callers must pass ArrayList instances. Origins, destinations and dates each
     * need at least one entry, and the default value list at least five, because onCreate and
     * setupView read those indexes.
     */
    public static Intent newInstance(HomeView mHomeView, List<String> mOrigins, List<String> mDestinations, List<String> mDates, Integer mAdtNumber,
                                     Integer mChiNumber, Integer mInfNumber, String mFlightClass, List<String> defaultValueList) {

        ResultView.mHomeView = mHomeView;

        Intent intent = new Intent(mHomeView, ResultView.class);
        intent.putStringArrayListExtra(KEY_ORIGINS, (ArrayList<String>) mOrigins);
        intent.putStringArrayListExtra(KEY_DESTINATIONS, (ArrayList<String>) mDestinations);
        intent.putStringArrayListExtra(KEY_DATES, (ArrayList<String>) mDates);
        intent.putExtra(KEY_ADT, mAdtNumber);
        intent.putExtra(KEY_CHI, mChiNumber);
        intent.putExtra(KEY_INF, mInfNumber);
        intent.putExtra(KEY_CLASS, mFlightClass);
        intent.putStringArrayListExtra(KEY_DEFAULT_VALUE, (ArrayList<String>) defaultValueList);

        return intent;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        setContentView(R.layout.result_activity);
        // Must follow setContentView so the annotated views already exist in the layout.
        ButterKnife.bind(this);

        mOrigins = getIntent().getStringArrayListExtra(KEY_ORIGINS);
        // Only the first origin, destination and date become the editable selection.
        mSelectOriginCode = mOrigins.get(0);
        mDestinations = getIntent().getStringArrayListExtra(KEY_DESTINATIONS);
        mSelectDestinationCode = mDestinations.get(0);
        mDates = getIntent().getStringArrayListExtra(KEY_DATES);
        mMoveGrgDate = mDates.get(0);
        // Missing counts fall back to one adult, no children and no infants.
        mAdtNumber = getIntent().getIntExtra(KEY_ADT, 1);
        mChiNumber = getIntent().getIntExtra(KEY_CHI, 0);
        mInfNumber = getIntent().getIntExtra(KEY_INF, 0);
        mFlightClass = getIntent().getStringExtra(KEY_CLASS);
        mDefaultValueList = getIntent().getStringArrayListExtra(KEY_DEFAULT_VALUE);

        mDoFlightReqParams = new ReqFAvailability(
                mOrigins,
                mDestinations,
                mDates,
                mAdtNumber,
                mChiNumber,
                mInfNumber,
                mFlightClass
        );

        // initView must run before setupView and setOnClick, which use the views it finds.
        // setupMvp must run before the presenter calls below.
        initView();
        setupView();
        setOnClick();
        setupMvp();

        mPresenter.attachView(this);
        // Runs the first search with the request built from the intent.
        mPresenter.createView(mDoFlightReqParams);
    }

    private void setupMvp() {
        // The prefs and the API service built here are the ResultModel's dependencies, and the
        // presenter is given only that model.
        SharedPreferences preferences = getSharedPreferences("app.spadcharter_prefs",
                MODE_PRIVATE);
        Prefs prefs = new Prefs(preferences);
        ResultModel resultModel = new ResultModel(
                ServiceGenerator.createService(CitynetApi.class),
                prefs
        );
        mPresenter = new ResultPresenter(resultModel);
        mPresenter.attachView(this);
    }


    private void setOnClick() {
        mBackBtn.setOnClickListener(view -> finish());
        mBackBtn2.setOnClickListener(view -> finish());
        mBtnCloseToolbar.setOnClickListener(view -> setCloseToolbarMode());
        mBtnOpenToolbar.setOnClickListener(view -> setOpenToolbarMode());
        // The origin and destination rows pass their tag to the presenter; goToSearchActivity maps
        // the same tags to a search type.
        mOriginLay.setOnClickListener(view -> {
            mPresenter.onClickLocation(ORIGIN);
        });
        mDestinationLay.setOnClickListener(view -> {
            mPresenter.onClickLocation(DESTINATION);
        });
        // The dialogs receive this activity. getSelectedPassengerNumber and getSelectedFlightClass
        // below are the methods that take a passenger count or class choice.
        mLayPassengerNumber.setOnClickListener(view -> {
            DialogPassengerNumber dialogFragment = new DialogPassengerNumber();
            dialogFragment.setResultView(this);
            dialogFragment.show(getFragmentManager(), "dialog");
        });
        mLayFlightClass.setOnClickListener(view -> {
            DialogFlightClass flightClass = new DialogFlightClass();
            flightClass.setResultViewActivity(this);
            flightClass.show(getFragmentManager(), "dialog");
        });
        mLayGoDate.setOnClickListener(view -> {
            openDatePicker(mTxtDepDate);
        });
        mSearchBtn.setOnClickListener(view -> mPresenter.onClickSearchBtn());

        // The previous-day row is shown at once because moving forward leaves a day to step back
        // to; setDoFlightResult recomputes its visibility from the date when results are shown.
        mLayNextDay.setOnClickListener(v -> {
            mPresenter.onClickNextDayLay();
            mLayPreDay.setVisibility(View.VISIBLE);
        });

        mLayPreDay.setOnClickListener(v -> mPresenter.onClickPreDayLay());

    }

    /**
     * Fills the form from the default list by fixed index; a list with fewer than five entries
     * throws IndexOutOfBoundsException.
     */
    private void setupView() {
        mTxtOrigin.setText(mDefaultValueList.get(0));
        mTxtDestination.setText(mDefaultValueList.get(1));
        mTxtDepDate.setText(mDefaultValueList.get(2));
        mTxtPassengerNumber.setText(mDefaultValueList.get(3));
        mTxtFlightClass.setText(mDefaultValueList.get(4));

    }

    /**
     * Opens a Persian calendar picker that starts on today and blocks earlier days. A picked date
     * updates both the shown text and mMoveGrgDate, but no search is started here.
     */
    private void openDatePicker(TextView mDepDate) {

        PersianCalendar now = new PersianCalendar();
        now.getTimeInMillis();

        int i = (lastMoveGrgDate < 0 ? -1 : (lastMoveGrgDate == 0 ? 0 : 1));

        DatePickerDialog datePickerDialog = DatePickerDialog.newInstance(
                (view, year, monthOfYear, dayOfMonth) -> {

                    PersianDate persianDate = new PersianDate();
                    // The picker's month is zero-based while PersianDate takes one-based months,
                    // hence the +1 in each call; for example, month index 0 becomes month 1.
                    persianDate.initJalaliDate(year, monthOfYear + 1, dayOfMonth);
                    int[] grgs = persianDate.toGregorian(year, monthOfYear + 1, dayOfMonth);
                    // Converted to Gregorian because requests and the day buttons work on
                    // Gregorian dates.
                    mMoveGrgDate = grgs[0] + "-" + Utils.zerolize(grgs[1]) + "-" + Utils.zerolize(grgs[2]);
                    lastMoveGrgDate = persianDate.getTime();
                    mDepDate.setText(persianDate.dayName(year, monthOfYear + 1, dayOfMonth) + " " + dayOfMonth + " " + persianDate.monthName(monthOfYear + 1) + " " + year);
                    view.dismiss();
                },
                now.getPersianYear(),
                now.getPersianMonth(),
                now.getPersianDay()
        );

        // Highlights today and the day five days later: 1000*60*60*24*5 is 432,000,000 ms added to
        // the current time.
        datePickerDialog.setHighlightedDays(new PersianCalendar[]{new PersianCalendar(System.currentTimeMillis()),
                new PersianCalendar(System.currentTimeMillis() + ((1000 * 60 * 60 * 24) * 5))});

        // Setting the minimum to now keeps past days unselectable.
        datePickerDialog.setMinDate(now);
        datePickerDialog.show(getFragmentManager(), "PersianDatepickerdialog");
    }

    private void initView() {
        mBackBtn = findViewById(R.id.back_btn);
        mBackBtn2 = findViewById(R.id.back_btn_2);
        mBtnCloseToolbar = findViewById(R.id.lay_btn_drop_drown_close);
        mBtnOpenToolbar = findViewById(R.id.lay_btn_drop_drown_open);
        mLayBackgroundClose = findViewById(R.id.lay_background_close);
        mLayBackgroundOpen = findViewById(R.id.lay_background_open);
        mLayComClose = findViewById(R.id.lay_component_close);
        mLayComOpen = findViewById(R.id.lay_component_open);
        mRvResult = findViewById(R.id.rv_result);
        mSearchBtn = findViewById(R.id.search_btn);
        mTxtOrigin = findViewById(R.id.txt_origin);
        mTxtDestination = findViewById(R.id.txt_destination);
        mOriginLay = findViewById(R.id.lay_origin);
        mDestinationLay = findViewById(R.id.lay_destination);
        mLayPassengerNumber = findViewById(R.id.lay_passenger_number);
        mLayFlightClass = findViewById(R.id.lay_flight_class);
        mLayGoDate = findViewById(R.id.lay_go_date);
        mTxtPassengerNumber = findViewById(R.id.txt_pass_number);
        mTxtFlightClass = findViewById(R.id.txt_flight_class);
        mTxtDepDate = findViewById(R.id.departure_date);
    }

    /**
     * Open mode shows the search form and search button and hides the results list;
     * setCloseToolbarMode reverses each of these eight visibilities.
     */
    private void setOpenToolbarMode() {
        mBtnOpenToolbar.setVisibility(View.GONE);
        mLayBackgroundClose.setVisibility(View.GONE);
        mLayComClose.setVisibility(View.GONE);
        mRvResult.setVisibility(View.GONE);

        mBtnCloseToolbar.setVisibility(View.VISIBLE);
        mLayBackgroundOpen.setVisibility(View.VISIBLE);
        mLayComOpen.setVisibility(View.VISIBLE);
        mSearchBtn.setVisibility(View.VISIBLE);
    }

    private void setCloseToolbarMode() {
        mBtnCloseToolbar.setVisibility(View.GONE);
        mLayBackgroundOpen.setVisibility(View.GONE);
        mLayComOpen.setVisibility(View.GONE);
        mSearchBtn.setVisibility(View.GONE);

        mBtnOpenToolbar.setVisibility(View.VISIBLE);
        mLayBackgroundClose.setVisibility(View.VISIBLE);
        mLayComClose.setVisibility(View.VISIBLE);
        mRvResult.setVisibility(View.VISIBLE);
    }

    @Override
    public void showLoadingView() {
        /**
         * Progress dialog initialization and show
         */
        if (mProgressDialog == null) {
            // Created only when none exists; hideLoadingView drops it, so the next call builds a
            // fresh one.
            mProgressDialog = new ProgressDialog(this);
            mProgressDialog.setMessage(getString(R.string.looking_for_flight));
        }
        mProgressDialog.show();
        mProgressDialog.setCanceledOnTouchOutside(false);
    }

    @Override
    public void hideLoadingView() {
        // Because the dialog is nulled after dismiss, a hide with no dialog showing does nothing.
        if (mProgressDialog != null && mProgressDialog.isShowing()) {
            mProgressDialog.dismiss();
            mProgressDialog = null;
        }
    }

    @Override
    public void setDoFlightResult(RspDomesticFlight rsp) {

        //persian tody date
        PersianCalendar now = new PersianCalendar();
        // The month + 1 below mirrors the picker's conversion, so toDayGrg is built the same way
        // as mMoveGrgDate and the two can be compared as text.
        int year = now.getPersianYear();
        int month = now.getPersianMonth();
        int dayOfMonth = now.getPersianDay();

        // convert tody date to gregorian
        PersianDate persianDate = new PersianDate();
        int[] grgs = persianDate.toGregorian(year, month + 1, dayOfMonth);
        String toDayGrg = grgs[0] + "-" + Utils.zerolize(grgs[1]) + "-" + Utils.zerolize(grgs[2]);

        // When the searched date is today, the previous-day row is hidden so the day buttons
        // cannot step into the past; any other date shows it.
        if (mMoveGrgDate.equals(toDayGrg)) {
            mLayPreDay.setVisibility(View.INVISIBLE);
        } else {
            mLayPreDay.setVisibility(View.VISIBLE);
        }

        // Toolbar text comes from the first departure, so this needs at least one departure in the
        // response.
        txt_date_toolbar.setText(rsp.getItems().getDeparture().get(0).
                getDeptDayWeekJalali());

        txt_origin_toolbar.setText(rsp.getItems().getDeparture().get(0).
                getOriginCityAbb());

        txt_destination_toolbar.setText(rsp.getItems().getDeparture().get(0).
                getDestiCityAbb());


        // A new adapter is built for each response, with the passenger counts current at that
        // moment.
        mRvResult.setLayoutManager(new LinearLayoutManager(this));
        ResultDFlightAdapter adapter = new ResultDFlightAdapter(this, rsp, mAdtNumber, mChiNumber, mInfNumber);
        mRvResult.setAdapter(adapter);
    }


    @Override
    public void onClickBuyDoFlightItem(RspDomesticFlight.Items.Departure item) {

        // The purchase form gets the chosen departure, the current passenger counts and the stored
        // HomeView.
        startActivity(FormView.newInstance(this, mHomeView, item, mAdtNumber, mChiNumber, mInfNumber));
    }

    @Override
    public void onClickRuleDoFlightItem(RspDomesticFlight.Items.Departure item) {
        // The rule request carries the departure's relId and office as strings, with an empty
        // second argument.
        ReqDFRule reqDFRule = new ReqDFRule(String.valueOf(item.getRelId()), "", String.valueOf(item.getOffice()));

        mPresenter.onClickRuleDf(reqDFRule);

    }

    @Override
    public void showRuleDialog(RspRuleItem ruleItem) {
        TicketRuleDialogFragment.newInstance(ruleItem).show(getFragmentManager(), "dialog");
    }

    @Override
    public boolean ifOriAndDesAreDifferent() {
        // Compares the displayed names rather than the selected location codes.
        return !mTxtOrigin.getText().toString().equals(mTxtDestination.getText().toString());
    }

    @Override
    public void showOriginAndDesToast() {
        Toast.makeText(this, getResources().getString(R.string.select_another_orgin_or_des), Toast.LENGTH_LONG).show();
    }


    @Override
    public void getSelectedPassengerNumber(int adtNumber, int chiNuber, int infNumber) {

        // The stored counts feed the next request that getReqDFParams builds.
        mAdtNumber = adtNumber;
        mChiNumber = chiNuber;
        mInfNumber = infNumber;

        // Each count is followed by a fixed Persian label, and the three parts are joined with " -
        // ".
        String adt = adtNumber + " " + "بزرگسال ";
        String chi = chiNuber + " " + "کودک ";
        String inf = infNumber + " " + "نوزاد ";

        mTxtPassengerNumber.setText(adt + " - " + chi + " - " + inf);
    }

    @Override
    public void goToSearchActivity(String type) {
        // ORIGIN maps to 0, DESTINATION to 1 and any other tag to -1; onActivityResult reads the
        // same extra back to decide which field to update.
        int intentType = -1;

        switch (type) {
            case ORIGIN:
                intentType = 0;
                break;
            case DESTINATION:
                intentType = 1;
                break;
            default:
        }

        Intent intent = new Intent(this, SearchView.class);
        intent.putExtra("INTENT_SEARCH_TYPE", intentType);
        startActivityForResult(intent, Const.INTENT_REQUEST_CODE_AIRPORT);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Check which request we're responding to
        if (requestCode == Const.INTENT_REQUEST_CODE_AIRPORT && resultCode == RESULT_OK) {

            // Only successful airport searches reach here. A type of -1 or any other value besides
            // 0 and 1 changes nothing.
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

    @Override
    public void getSelectedFlightClass(String Class) {
        // Only the text changes, but getReqDFParams reads this text, so it becomes the class that
        // later requests send.
        mTxtFlightClass.setText(Class);
    }

    @Override
    public boolean checkFiled() {
        // True only when all five form texts are non-empty; whitespace-only text counts as filled.
        return !mTxtPassengerNumber.getText().toString().equals("") &&
                !mTxtFlightClass.getText().toString().equals("") &&
                !mTxtDepDate.getText().toString().equals("") &&
                !mTxtOrigin.getText().toString().equals("") &&
                !mTxtDestination.getText().toString().equals("");
    }

    @Override
    public void postReqParams() {
        // Collapses the form so the results list is visible for the new search.
        setCloseToolbarMode();
        mPresenter.getReqParams(getReqDFParams());
    }

    /**
     * Each list holds exactly one entry: the selected origin code, the destination code and
     * mMoveGrgDate.
     */
    private ReqFAvailability getReqDFParams() {
        List<String> origins = new ArrayList<>();
        List<String> destinations = new ArrayList<>();
        List<String> date = new ArrayList<>();
        origins.add(mSelectOriginCode);
        destinations.add(mSelectDestinationCode);
        date.add(mMoveGrgDate);

        return new ReqFAvailability(
                origins,
                destinations,
                date,
                mAdtNumber,
                mChiNumber,
                mInfNumber,
                mTxtFlightClass.getText().toString()
        );
    }

    @Override
    public void showErrorFillField() {
        Toast.makeText(this, getResources().getString(R.string.fill_all_filed), Toast.LENGTH_LONG).show();
    }

    @Override
    public void postPreDayReqParams() {
        // Steps the date back one day, and Calendar.add rolls across months and years, so the
        // first of a month becomes the last day of the month before. If parsing fails, the
        // calendar keeps the current time and the day before now is used.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
        Calendar c = Calendar.getInstance();
        try {
            c.setTime(simpleDateFormat.parse(mMoveGrgDate));
        } catch (ParseException e) {
            e.printStackTrace();
        }
        c.add(Calendar.DATE, -1);
        mMoveGrgDate = simpleDateFormat.format(c.getTime());

        mPresenter.getReqParams(getReqDFParams());
    }

    @Override
    public void postNextDayReqParams() {
        // Same as postPreDayReqParams but one day forward; for example, the last day of a year
        // becomes the first day of the next.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
        Calendar c = Calendar.getInstance();
        try {
            c.setTime(simpleDateFormat.parse(mMoveGrgDate));
        } catch (ParseException e) {
            e.printStackTrace();
        }
        c.add(Calendar.DATE, 1);
        mMoveGrgDate = simpleDateFormat.format(c.getTime());
        mPresenter.getReqParams(getReqDFParams());
    }

    @Override
    public void showNoResultView() {
        // Only a toast is shown; the results list keeps whatever adapter it already had.
        Toast.makeText(this, getResources().getString(R.string.no_tickets), Toast.LENGTH_LONG).show();
    }

}
