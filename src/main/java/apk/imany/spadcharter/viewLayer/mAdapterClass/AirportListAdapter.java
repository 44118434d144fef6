/*
 * Shows airports in a RecyclerView and reports the tapped one to a SearchView. Each row inflates
 * adapter_search_airport, and its single text view shows the airport's city_fa, fa_name, city_en
 * and abb values joined together. Tapping a row passes SearchView.getSelectedAirport a display
 * name, the abb and the country_en value. The list is kept by reference, not copied, so the row
 * count and contents follow whatever the caller's list holds when a row is bound.
 */
package apk.imany.spadcharter.viewLayer.mAdapterClass;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import apk.imany.spadcharter.R;
import apk.imany.spadcharter.modelLayer.mDb.model.Airport;
import apk.imany.spadcharter.other.Utils;
import apk.imany.spadcharter.viewLayer.mViewClass.SearchView;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.List;

public class AirportListAdapter extends RecyclerView.Adapter<AirportListAdapter.VH> {

    private List<Airport> mAirports;
    private SearchView mSearchView;

    public AirportListAdapter(List<Airport> airports, SearchView searchView) {
        mAirports = airports;
        mSearchView = searchView;
    }

    @NonNull
    @Override
    public VH onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Passing parent with attachToRoot false gives the row the parent's layout params while
        // leaving the RecyclerView to attach the row itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_search_airport, parent, false);
        return new VH(view);
    }

    @Override
    public void onBindViewHolder(@NonNull VH holder, int position) {
        Airport airport = mAirports.get(position);
        // The four values are concatenated with no separator between them, and each goes through
        // Utils.escapeNull, the first with an extra false argument.
        holder.txtAirportNameFa.setText(
                Utils.escapeNull(airport.getCity_fa(), false) +
                        Utils.escapeNull(airport.getFa_name()) +
                        Utils.escapeNull(airport.getCity_en()) +
                        Utils.escapeNull(airport.getAbb()));

        // The lambda captures this position's airport, so a recycled holder gets a new listener on
        // every bind.
        holder.itemView.setOnClickListener(v -> {
            // The label uses the raw getters, e.g. city_fa "A" and fa_name "B" give "A - B".
            String airportName = airport.getCity_fa() + " - " + airport.getFa_name();
            mSearchView.getSelectedAirport(airportName,airport.getAbb(),airport.getCountry_en());
        });
    }

    @Override
    public int getItemCount() {
        return mAirports.size();
    }

    public class VH extends RecyclerView.ViewHolder {

        @BindView(R.id.txt_airport_name_fa)
        TextView txtAirportNameFa;

        public VH(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
