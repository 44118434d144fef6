/*
 * Shows a searchable list of country codes in a dialog and hands the tapped entry to a registered
 * listener. onCreateView loads the full list from a JSON asset once and shows it sorted by name.
 * It then sends each string from the search box through search, and updateList puts the filtered
 * result on screen. mCountries is the source that every search filters, and the listener must be
 * set through setOnItemSelectListener before a row is tapped.
 */
package apk.imany.spadcharter.viewLayer;

import android.app.DialogFragment;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import apk.imany.spadcharter.R;
import apk.imany.spadcharter.modelLayer.mModels.CountryCode;
import apk.imany.spadcharter.other.RxSearch;
import apk.imany.spadcharter.viewLayer.mAdapterClass.CountryCodeAdapter;
import apk.imany.spadcharter.viewLayer.mViewInterface.OnCountrySelectListener;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class CountryCodeDialogFragment extends DialogFragment {

    /**
     * Null until set, and null again after onDetach, so the row callback checks it before calling.
     */
    private OnCountrySelectListener.FromListToMainView listener;

    private ArrayList<CountryCode> mCountries;

    @BindView(R.id.edt_search)
    EditText edt_search;
    @BindView(R.id.lst_countries)
    RecyclerView lst_countries;

    public CountryCodeDialogFragment() {}

    @Override
    public void onDetach() {
        listener = null;
        super.onDetach();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_country_code, container, false);
        ButterKnife.bind(this, view);

        lst_countries.setLayoutManager(new LinearLayoutManager(getActivity()));

        mCountries = getCountryCodeList();

        updateList(mCountries);

        // switchMap drops an older query's pending result when a newer string arrives, so a stale
        // list is not shown after a newer one; each result rebuilds the adapter on the main
        // thread.
        RxSearch.fromView(edt_search)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .switchMap(this::search)
                .subscribe(this::updateList);

        return view;
    }

    private Observable<List<CountryCode>> search(String query) {
        final String q = query.toLowerCase();

        // A missing or empty list becomes an empty one, so the filter below yields an empty
        // result.
        if (mCountries == null || mCountries.size() == 0) {
            mCountries = new ArrayList<>();
        }

        // fromArray gets one argument here, so it emits the whole list once and map turns it into
        // one filtered list.
        return Observable.fromArray(mCountries)
                .map(countries -> {
                    List<CountryCode> filteredList = new ArrayList<>();

                    for (CountryCode countryCode : countries) {
                        // A case-insensitive substring test on name or abbreviation; an empty
                        // query is contained in every string, so all countries come back, and "an"
                        // would keep a name such as "Canada".
                        if (countryCode.getName().toLowerCase().contains(q) || countryCode.getAbb().toLowerCase().contains(q)) {
                            filteredList.add(countryCode);
                        }
                    }

                    return filteredList;
                });
    }

    private void updateList(List<CountryCode> countryList) {
        // Sorts the passed list in place, ignoring case, so the first call reorders mCountries
        // itself.
        Collections.sort(countryList, (countryCode, t1) -> countryCode.getName().compareToIgnoreCase(t1.getName()));

        CountryCodeAdapter adapter = new CountryCodeAdapter(getActivity(), countryList, countryCode -> {
            if (listener != null) {
                listener.onSelect(countryCode, CountryCodeDialogFragment.this);
            }
        });

        lst_countries.setAdapter(adapter);
        adapter.notifyDataSetChanged();
    }

    private ArrayList<CountryCode> getCountryCodeList() {
        try {
            // Reads the whole asset into one buffer sized by available() and parses it with Gson
            // as a list of CountryCode.
            InputStream is = getActivity().getAssets().open("data/country_code.json");

            int size = is.available();
            byte[] buffer = new byte[size];

            is.read(buffer);
            is.close();

            String json = new String(buffer, "UTF-8");
            Type listType = new TypeToken<List<CountryCode>>() {}.getType();

            return new Gson().fromJson(json, listType);
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
    }


    /**
     * Returns this so the call can be chained onto the constructor before the dialog is shown.
     */
    public CountryCodeDialogFragment setOnItemSelectListener(OnCountrySelectListener.FromListToMainView listener) {
        this.listener = listener;
        return this;
    }
}
