/*
 * Activity that collects one passenger's details and hands them to AddPassengerPresenter. onCreate
 * binds the views, fills the spinners in initView, builds the model and presenter in setupMvp, and
 * wires the listeners in onClick. Only after all of that does it pass an edited passenger to the
 * presenter. The overridden view methods expose the form to the presenter: checkField validates
 * it, getPassenger builds a Passenger from it, and setNationality, setPassengerDataToField and the
 * dialog and toast methods write to the screen. The nationality code shown on screen decides which
 * id field counts and what goes into nat_id.
 */
package apk.imany.spadcharter.viewLayer.mViewClass;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import apk.imany.spadcharter.R;
import apk.imany.spadcharter.modelLayer.mApi.CitynetApi;
import apk.imany.spadcharter.modelLayer.mApi.ServiceGenerator;
import apk.imany.spadcharter.modelLayer.mDb.AppDatabase;
import apk.imany.spadcharter.modelLayer.mDb.DatabaseBuilder;
import apk.imany.spadcharter.modelLayer.mDb.Prefs;
import apk.imany.spadcharter.modelLayer.mDb.model.Passenger;
import apk.imany.spadcharter.modelLayer.mModels.mClass.AddPassengerModel;
import apk.imany.spadcharter.other.Const;
import apk.imany.spadcharter.presenterLayer.mClass.AddPassengerPresenter;
import apk.imany.spadcharter.presenterLayer.mInterface.IAddPassengerPresenter;
import apk.imany.spadcharter.viewLayer.mViewInterface.IAddPassengerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.mohamadamin.persianmaterialdatetimepicker.utils.PersianCalendar;

/**
 * Adds a stored passenger, or edits the one passed to newInstance. Dates are Jalali and kept as
 * the spinner texts, e.g. "1370", "01", "01", so Passenger can compute the type from them.
 */
public class AddPassengerView extends Activity implements IAddPassengerView {

    /**
     * Extra key under which newInstance stores the edited passenger and onCreate reads it back.
     */
    private static final String KEY_PASSENGER = "KEY_PASSENGER";

    @BindView(R.id.back_btn)
    ImageView back_btn;
    @BindView(R.id.edit_name_fa)
    EditText edit_name_fa;
    @BindView(R.id.edit_last_name_fa)
    EditText edit_last_name_fa;
    @BindView(R.id.edit_name_en)
    EditText edit_name_en;
    @BindView(R.id.edit_last_name_en)
    EditText edit_last_name_en;
    @BindView(R.id.edit_nat_id)
    EditText edit_nat_id;
    @BindView(R.id.edit_pass_number)
    EditText edit_pass_number;
    @BindView(R.id.btn_submit)
    Button btn_submit;
    @BindView(R.id.spn_sex)
    Spinner spn_sex;
    @BindView(R.id.spn_year)
    Spinner spn_year;
    @BindView(R.id.spn_month)
    Spinner spn_month;
    @BindView(R.id.spn_day)
    Spinner spn_day;
    @BindView(R.id.spn_year_pass)
    Spinner spn_year_pass;
    @BindView(R.id.spn_month_pass)
    Spinner spn_month_pass;
    @BindView(R.id.spn_day_pass)
    Spinner spn_day_pass;
    @BindView(R.id.code_nationality)
    TextView code_nationality;
    @BindView(R.id.name_nationality)
    TextView name_nationality;
    @BindView(R.id.nationality)
    LinearLayout nationality;
    @BindView(R.id.title_page)
    TextView title_page;
    @BindView(R.id.page_icon)
    ImageView page_icon;

    /**
     * Created in setupMvp. The click listeners and onActivityResult use it, and both are only
     * reachable after onCreate has set it.
     */
    private IAddPassengerPresenter mPresenter;
    /**
     * Built once in initView with its message and cancel button. showRepetitivePassengerDialog
     * adds the yes button with the current passenger each time before showing it.
     */
    private AlertDialog.Builder mRepetitivePassengerDialog;
    /**
     * The passenger being edited, or null when adding. Its id and isServerPassenger are carried
     * into getPassenger, so the update hits the same row.
     */
    private Passenger mPassenger;
    /**
     * True only when the intent carried a passenger. It picks the page title, is passed to the
     * presenter on submit, and makes getPassenger copy the stored id and isServerPassenger.
     */
    private boolean isEditMode = false;

    /**
     * Two-digit labels, so a selected month compares equal to stored values such as "01".
     */
    private String[] mMonthNumber = {
            "01", "02", "03", "04", "05", "06", "07", "08", "09", "10", "11", "12"
    };

    /**
     * 31-day list, used at first by both day spinners and kept for months 01 to 06.
     */
    private String days[] = new String[]{
            "01", "02", "03", "04", "05", "06", "07", "08", "09", "10", "11",
            "12", "13", "14", "15", "16", "17", "18", "19", "20",
            "21", "22", "23", "24", "25", "26", "27", "28", "29", "30", "31"};

    /**
     * 30-day list that setDaysByMonth switches in for months 07 to 12.
     */
    private String days_2[] = new String[]{
            "01", "02", "03", "04", "05", "06", "07", "08", "09", "10", "11",
            "12", "13", "14", "15", "16", "17", "18", "19", "20",
            "21", "22", "23", "24", "25", "26", "27", "28", "29", "30"};

    /**
     * Add mode: no extra is set, so onCreate finds no passenger.
     */
    public static Intent newInstance(Context context) {
        return new Intent(context, AddPassengerView.class);
    }

    /**
     * Edit mode: the passenger travels as a Serializable extra.
     */
    public static Intent newInstance(Context context, Passenger passenger) {
        Intent intent = new Intent(context, AddPassengerView.class);
        intent.putExtra(KEY_PASSENGER, passenger);
        return intent;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.add_passenger_activity);
        ButterKnife.bind(this);

        // getSerializableExtra gives null for an intent from the one-argument newInstance, which
        // means add mode.
        mPassenger = (Passenger) getIntent().getSerializableExtra(KEY_PASSENGER);
        isEditMode = mPassenger != null;

        initView();
        setupMvp();
        onClick();

        // The spinner adapters are set in initView, so the passenger's values can be selected.
        if (isEditMode)
            mPresenter.editModeIsActive(mPassenger);
    }

    private void setupMvp() {
        SharedPreferences preferences = getSharedPreferences("app.spadcharter_prefs", MODE_PRIVATE);
        Prefs prefs = new Prefs(preferences);
        // DatabaseBuilder returns the cached AppDatabase for this name, so the model shares one
        // instance with any other caller that uses the same name.
        AppDatabase mDb = DatabaseBuilder.buildDatabase(this, AppDatabase.class, "app.spadcharter_db");
        AddPassengerModel mModel = new AddPassengerModel(ServiceGenerator.createService(CitynetApi.class), prefs, mDb);
        mPresenter = new AddPassengerPresenter(mModel);
        mPresenter.attachView(this);
    }

    private void initView() {
        title_page.setText(isEditMode ? "ویرایش مسافر" : "افزودن مسافر");

        String sex[] = {"آقا", "خانم"};
        setSpinnerAdapter(spn_sex, sex);
        spn_sex.setSelection(0);

        setSpinnerAdapter(spn_month, mMonthNumber);
        setSpinnerAdapter(spn_day, days);
        setSpinnerAdapter(spn_month_pass, mMonthNumber);
        setSpinnerAdapter(spn_day_pass, days);

        // Birth years run from 1290 to this Persian year, as one list for every age group. The
        // default is the last, most recent year.
        int mCurrentYear = new PersianCalendar().getPersianYear();
        int minYear = 1290;
        // With a current year of 1403 the array has 1403 - 1290 + 1 = 114 entries, from "1290" at
        // index 0 to "1403" at index 113.
        String years[] = new String[(mCurrentYear - minYear) + 1];
        for (int i = minYear; i <= mCurrentYear; i++)
            years[i - minYear] = String.valueOf(i);
        setSpinnerAdapter(spn_year, years);
        spn_year.setSelection(years.length - 1);

        // Passport expiry years run from this year to 20 years ahead.
        int main_year = mCurrentYear + 20;
        // Always 21 entries; for 1403 they run from "1403" to "1423", and index 0 is this year.
        String pass_date_exp_array[] = new String[(main_year - mCurrentYear) + 1];
        for (int i = mCurrentYear; i <= main_year; i++)
            pass_date_exp_array[i - mCurrentYear] = String.valueOf(i);
        setSpinnerAdapter(spn_year_pass, pass_date_exp_array);
        spn_year_pass.setSelection(0);

        // New passengers start as Iranian.
        setNationality("IR", "IRAN");

        mRepetitivePassengerDialog = new AlertDialog.Builder(this);
        mRepetitivePassengerDialog.setMessage("این مسافر قبلا ثبت شده است. آیا مشخصات آن به روز شود؟");
        // The cancel button only dismisses; nothing is saved.
        mRepetitivePassengerDialog.setNegativeButton("بیخیال", (dialogInterface, i) -> dialogInterface.dismiss());
    }

    private void onClick() {
        back_btn.setOnClickListener(v -> finish());
        // Submitting goes to the presenter along with the current mode flag.
        btn_submit.setOnClickListener(v -> mPresenter.onClickSubmitBtn(isEditMode));
        nationality.setOnClickListener(v -> goToSearchViewForNationality());
        // The month listeners are installed after the spinners have adapters. Spinner also calls
        // onItemSelected for its first selection, which brings the day list into line with the
        // month shown.
        setDaysByMonth(spn_month, spn_day);
        setDaysByMonth(spn_month_pass, spn_day_pass);
    }

    private void goToSearchViewForNationality() {
        Intent intent = new Intent(this, SearchView.class);
        intent.putExtra("INTENT_SEARCH_TYPE", 2);
        startActivityForResult(intent, Const.INTENT_REQUEST_CODE_NATIONALITY);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The country abbreviation, e.g. "IR", is the code; the English name is shown beside it.
        if (requestCode == Const.INTENT_REQUEST_CODE_NATIONALITY && resultCode == RESULT_OK) {
            mPresenter.postNationality(
                    data.getStringExtra("INTENT_REQUEST_CODE_COUNTRY_TEXT"),
                    data.getStringExtra("INTENT_REQUEST_CODE_COUNTRY_COUNTRY_EN"));
        }
    }

    private void setSpinnerAdapter(Spinner spinner, String[] items) {
        // row_spn draws the selected item and row_spn_dropdown draws the rows of the open list.
        ArrayAdapter arrayAdapter = new ArrayAdapter(this, R.layout.row_spn, items);
        arrayAdapter.setDropDownViewResource(R.layout.row_spn_dropdown);
        spinner.setAdapter(arrayAdapter);
    }

    /**
     * Months 1 to 6 get the 31-day list and months 7 to 12 the 30-day list. The chosen day is kept,
     * or moved to the 30th when the 31st no longer exists.
     */
    private void setDaysByMonth(Spinner monthSpinner, Spinner daySpinner) {
        monthSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Month "07" parses to 7, which is above 6, so days_2 with 30 entries is used;
                // "06" keeps days with 31.
                String[] dayList = Integer.valueOf(monthSpinner.getSelectedItem().toString()) > 6 ? days_2 : days;
                // The adapter is replaced only when the list length changes, so moving between
                // months in the same half leaves the adapter and the chosen day alone.
                if (daySpinner.getAdapter().getCount() != dayList.length) {
                    int day = daySpinner.getSelectedItemPosition();
                    setSpinnerAdapter(daySpinner, dayList);
                    // Position 30 (day "31") becomes 29 (day "30") when the 30-day list comes in;
                    // lower positions stay as they are.
                    daySpinner.setSelection(Math.min(day, dayList.length - 1));
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
    }

    /** Selects the item equal to value; stored days and months are two-digit, as the lists. */
    private void selectSpinnerItem(Spinner spinner, String value) {
        // Every match calls setSelection, so the last equal item wins. A value not in the list,
        // such as an empty passport date, leaves the current selection.
        for (int i = 0; i < spinner.getAdapter().getCount(); i++)
            if (spinner.getItemAtPosition(i).toString().equals(value))
                spinner.setSelection(i);
    }

    /**
     * Names in both scripts are required, plus a national id for Iranians or a passport number
     * for everyone else.
     */
    @Override
    public boolean checkField() {
        // Only exactly "" counts as empty, so text made of spaces passes.
        boolean isFilled = !edit_name_fa.getText().toString().equals("")
                && !edit_last_name_fa.getText().toString().equals("")
                && !edit_name_en.getText().toString().equals("")
                && !edit_last_name_en.getText().toString().equals("");

        // The code shown on screen picks the required id field; initView starts it at "IR", so a
        // national id is needed until another country is chosen.
        if (code_nationality.getText().toString().equals("IR")) {
            if (edit_nat_id.getText().toString().equals(""))
                isFilled = false;
        } else if (edit_pass_number.getText().toString().equals("")) {
            isFilled = false;
        }

        if (!isFilled)
            Toast.makeText(this, getResources().getString(R.string.fill_all_filed), Toast.LENGTH_LONG).show();
        return isFilled;
    }

    /**
     * Iranians are keyed by national id. Others use the passport number as nat_id, as the booking
     * form sends it. The expiry is stored only with a passport number, otherwise it is "".
     */
    @Override
    public Passenger getPassenger() {
        String natCode = code_nationality.getText().toString();
        String passNumber = edit_pass_number.getText().toString();
        // For code "IR" with national id "0012345678" and passport "P123", nat_id is "0012345678";
        // for any other code it is "P123".
        String natId = natCode.equals("IR") ? edit_nat_id.getText().toString() : passNumber;
        boolean hasPassport = !passNumber.equals("");

        // The first sex item stores "1" and the second "0"; setPassengerDataToField maps them back
        // the same way. New passengers get isServerPassenger 0, and edits keep the stored value.
        Passenger passenger = new Passenger(
                spn_sex.getSelectedItemPosition() == 1 ? "0" : "1", // khanom : agha
                edit_name_en.getText().toString(),
                edit_last_name_en.getText().toString(),
                edit_name_fa.getText().toString(),
                edit_last_name_fa.getText().toString(),
                natCode,
                name_nationality.getText().toString(),
                natId,
                spn_day.getSelectedItem().toString(),
                spn_month.getSelectedItem().toString(),
                spn_year.getSelectedItem().toString(),
                passNumber,
                hasPassport ? spn_day_pass.getSelectedItem().toString() : "",
                hasPassport ? spn_month_pass.getSelectedItem().toString() : "",
                hasPassport ? spn_year_pass.getSelectedItem().toString() : "",
                isEditMode ? mPassenger.getIsServerPassenger() : 0);

        // Room's update matches rows by id, so copying the stored id makes the edit replace that
        // row.
        if (isEditMode)
            passenger.setId(mPassenger.getId());
        return passenger;
    }

    /**
     * The presenter passes the code first ("IR") and then the name, whatever the interface's
     * parameter names say.
     */
    @Override
    public void setNationality(String code, String name) {
        code_nationality.setText(code);
        name_nationality.setText(name);
    }

    @Override
    public void setPassengerDataToField(Passenger passenger) {
        // Reverse of the mapping in getPassenger: "0" selects the second item, and anything else,
        // null included, selects the first.
        spn_sex.setSelection("0".equals(passenger.getSex()) ? 1 : 0);
        edit_name_fa.setText(passenger.getName_fa());
        edit_last_name_fa.setText(passenger.getLastname_fa());
        edit_name_en.setText(passenger.getName_en());
        edit_last_name_en.setText(passenger.getLastname_en());
        setNationality(passenger.getNat_code(), passenger.getNat_name());
        // For others nat_id holds the passport number, which has its own field.
        if ("IR".equals(passenger.getNat_code()))
            edit_nat_id.setText(passenger.getNat_id());
        edit_pass_number.setText(passenger.getPassport_number());

        // Spinners are matched by text, so stored values must equal the list labels; a birth year
        // outside 1290 to this year selects nothing.
        selectSpinnerItem(spn_year, passenger.getBir_year());
        selectSpinnerItem(spn_month, passenger.getBir_month());
        selectSpinnerItem(spn_day, passenger.getBir_day());
        // An empty passport expiry leaves these three spinners where they were.
        selectSpinnerItem(spn_year_pass, passenger.getPassExpDate_year());
        selectSpinnerItem(spn_month_pass, passenger.getPassExpDate_month());
        selectSpinnerItem(spn_day_pass, passenger.getPassExpDate_day());
    }

    @Override
    public void showRepetitivePassengerDialog(Passenger passenger) {
        // The passenger already carries the stored row's id, so yes updates that row.
        mRepetitivePassengerDialog.setPositiveButton("بله", (dialogInterface, i) -> mPresenter.onClickYesInRepetitivePassengerDialog(passenger));
        // Each call creates and shows a new dialog from the builder.
        mRepetitivePassengerDialog.show();
    }

    @Override
    public void showAddedPassengerView(String msg) {
        // Both success paths close the activity right after the toast, which returns to the screen
        // that opened it.
        Toast.makeText(this, "مسافر " + msg + " با موفقیت ثبت شد", Toast.LENGTH_LONG).show();
        finish();
    }

    @Override
    public void showUpdatePassengerView(String msg) {
        Toast.makeText(this, "مشخصات مسافر " + msg + " با موفقیت ویرایش شد", Toast.LENGTH_LONG).show();
        finish();
    }
}
