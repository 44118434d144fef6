/*
 * Activity that lets the user pick an origin airport, a destination airport or a nationality from
 * a list filtered as they type, then returns the choice to the caller as an activity result. The
 * mode comes from the INTENT_SEARCH_TYPE extra. onCreate finds the views, adds listeners, builds a
 * SearchPresenter over a model with API, preferences and database, attaches this view and calls
 * createView. Full lists arrive through getAirportList or getCountryList, and every keystroke
 * filters that stored list locally.
 */
package apk.imany.spadcharter.viewLayer.mViewClass;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.PorterDuff;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import apk.imany.spadcharter.R;
import apk.imany.spadcharter.modelLayer.mApi.CitynetApi;
import apk.imany.spadcharter.modelLayer.mApi.ServiceGenerator;
import apk.imany.spadcharter.modelLayer.mDb.AppDatabase;
import apk.imany.spadcharter.modelLayer.mDb.DatabaseBuilder;
import apk.imany.spadcharter.modelLayer.mDb.Prefs;
import apk.imany.spadcharter.modelLayer.mDb.model.Airport;
import apk.imany.spadcharter.modelLayer.mDb.model.Country;
import apk.imany.spadcharter.modelLayer.mModels.mClass.SearchModel;
import apk.imany.spadcharter.presenterLayer.mClass.SearchPresenter;
import apk.imany.spadcharter.viewLayer.mAdapterClass.AirportListAdapter;
import apk.imany.spadcharter.viewLayer.mAdapterClass.CountryAdapter;
import apk.imany.spadcharter.viewLayer.mViewInterface.ISearchView;

import java.util.ArrayList;
import java.util.List;

public class SearchView extends Activity implements ISearchView {
    private ImageView mPageIcon;
    private ImageView mBtnPrePage;
    private TextView mPageTitle;
    private RecyclerView mRv;
    private EditText mEditSearch;

    /**
     * These hold the last full lists received. Filtering always starts from them, not from the
     * previous filtered result, so deleting characters widens the match again.
     */
    private List<Airport> mAirports = new ArrayList<>();
    private List<Country> mCountries = new ArrayList<>();
    // 0 = origin airport, 1 = destination airport, 2 = nationality
    private int mSearchType;
    private AirportListAdapter mAirportListAdapter;
    private CountryAdapter mCountryAdapter;
    private SearchPresenter mPresenter;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.search_activity);
        // Without the extra the mode is -1, which matches no switch case. setupView then requests
        // no list, and updateList filters nothing.
        mSearchType = getIntent().getIntExtra("INTENT_SEARCH_TYPE", -1);
        initView();
        setOnClick();
        // setupMvp creates mPresenter, so it must run before attachView and createView.
        setupMvp();
        mPresenter.attachView(this);
        mPresenter.createView();
    }

    private void setupMvp() {
        // Same preference file and database name as SplashView, so both screens work on the same
        // stored data.
        SharedPreferences sharedPreferences = getSharedPreferences("app.spadcharter_prefs", MODE_PRIVATE);
        Prefs prefs = new Prefs(sharedPreferences);

        AppDatabase appDatabase = DatabaseBuilder.buildDatabase(this, AppDatabase.class, "app.spadcharter_db");

        SearchModel searchModel = new SearchModel(ServiceGenerator.createService(CitynetApi.class), prefs, appDatabase);
        mPresenter = new SearchPresenter(searchModel);
    }

    private void setOnClick() {
        mBtnPrePage.setOnClickListener(view -> finish());

        mEditSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // Lower-casing the typed text pairs with lower-casing every candidate field, which
                // makes the match case-insensitive.
                updateList(mEditSearch.getText().toString().toLowerCase());
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
    }

    private void updateList(String text) {
        // Modes 0 and 1 both filter airports. The size checks skip filtering until a non-empty
        // list has arrived.
        switch (mSearchType) {
            case 0:
                if (mAirports != null && mAirports.size() != 0) {
                    searchAirport(text);
                }
                break;
            case 1:
                if (mAirports != null && mAirports.size() != 0) {
                    searchAirport(text);
                }
                break;
            case 2:
                if (mCountries != null && mCountries.size() != 0) {
                    searchCountries(text);
                }
                break;
        }
    }

    private void searchCountries(String text) {
        List<Country> searchCountries = new ArrayList<>();
        for (Country c : mCountries) {
            // A country is kept if the text occurs in its English name or its display text, and an
            // empty string keeps every country. Each call builds a new adapter rather than
            // updating the current one.
            if (c.getCountryEn().toLowerCase().contains(text) || c.getText().toLowerCase().contains(text)) {
                searchCountries.add(c);
            }
        }

        mCountryAdapter = new CountryAdapter(searchCountries, this);
        mRv.setAdapter(mCountryAdapter);
    }

    private void searchAirport(String text) {
        List<Airport> searchAirports = new ArrayList<>();
        for (Airport a : mAirports) {
            // Substring match on city_fa, fa_name, city_en and abb. For example, the text "par"
            // keeps an airport whose city_en is "Paris".
            if (a.getCity_fa().toLowerCase().contains(text) || a.getFa_name().toLowerCase().contains(text) ||
                    a.getCity_en().toLowerCase().contains(text) || a.getAbb().toLowerCase().contains(text)) {
                searchAirports.add(a);
            }
        }

        mAirportListAdapter = new AirportListAdapter(searchAirports, this);
        mRv.setAdapter(mAirportListAdapter);
    }

    private void initView() {
        mPageIcon = findViewById(R.id.page_icon);
        mPageTitle = findViewById(R.id.title_page);
        mBtnPrePage = findViewById(R.id.back_page_btn);
        mRv = findViewById(R.id.rv_search);
        mEditSearch = findViewById(R.id.edit_search);
    }

    @Override
    public void setupView() {
        // The layout manager is set before any adapter exists. Icon and title follow the mode, and
        // mode 2 keeps the layout's own icon. The tint at the end is applied in every mode.
        mRv.setLayoutManager(new LinearLayoutManager(this));
        switch (mSearchType) {
            case 0:
                mPageIcon.setImageDrawable(getResources().getDrawable(R.drawable.mabda));
                mPageTitle.setText(getResources().getString(R.string.originـsearch));
                mPresenter.postAirportList();
                break;
            case 1:
                mPageIcon.setImageDrawable(getResources().getDrawable(R.drawable.maghsad));
                mPageTitle.setText(getResources().getString(R.string.destination_search));
                mPresenter.postAirportList();
                break;
            case 2:
                mPageTitle.setText(getResources().getString(R.string.nationality_search));
                mPresenter.postNationalityList();
                break;
        }
        mPageIcon.setColorFilter(ContextCompat.getColor(this, R.color.default_background), PorterDuff.Mode.SRC_IN);
    }

    @Override
    public void getAirportList(List<Airport> airports) {
        // A null list is stored as well, which makes updateList skip filtering. The adapter is
        // replaced only for a non-null list.
        mAirports = airports;
        if (airports != null) {
            mAirportListAdapter = new AirportListAdapter(airports, this);
            mRv.setAdapter(mAirportListAdapter);
        }
    }

    @Override
    public void getSelectedAirport(String airportName, String code, String countryName) {
        // In modes 0 and 1 the presenter stores the chosen airport's country before the result is
        // returned. The result echoes the mode so the caller can tell which field to fill.
        switch (mSearchType) {
            case 0:
                mPresenter.saveSelectedOriginCountry(countryName);
                break;
            case 1:
                mPresenter.saveSelectedDestinationCountry(countryName);
                break;
        }
        Intent intent = new Intent();
        intent.putExtra("INTENT_SEARCH_TYPE", mSearchType);
        intent.putExtra("AIRPORT_NAME", airportName);
        intent.putExtra("LOCATION_CODE", code);
        setResult(Activity.RESULT_OK, intent);
        finish();
    }

    @Override
    public void getCountryList(List<Country> countries) {
        if (countries != null) {
            mCountries = countries;
            mCountryAdapter = new CountryAdapter(countries, this);
            mRv.setAdapter(mCountryAdapter);
        }
    }

    @Override
    public void onCountryClicked(Country countryItemSelected) {
        // The result carries the country's text, id, code and English name. setResult has to come
        // before finish for the caller to receive it.
        Intent intent = new Intent();
        intent.putExtra("INTENT_REQUEST_CODE_COUNTRY_TEXT", countryItemSelected.getText());
        intent.putExtra("INTENT_REQUEST_CODE_COUNTRY_ID", countryItemSelected.getId());
        intent.putExtra("INTENT_REQUEST_CODE_COUNTRY_CODE", countryItemSelected.getCode());
        intent.putExtra("INTENT_REQUEST_CODE_COUNTRY_COUNTRY_EN", countryItemSelected.getCountryEn());
        setResult(Activity.RESULT_OK, intent);
        finish();
    }
}
