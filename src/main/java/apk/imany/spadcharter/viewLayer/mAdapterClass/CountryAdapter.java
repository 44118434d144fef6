/*
 * Shows countries in a RecyclerView for a search screen, one row per Country with its country_en
 * name, its text code and a flag image. A tapped row is forwarded to ISearchView.onCountryClicked.
 * The flag is fetched with Glide from a remote address built from the country's text code, and
 * each bind sets both the image request and the click listener again for the row's current
 * country.
 */
package apk.imany.spadcharter.viewLayer.mAdapterClass;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import apk.imany.spadcharter.R;
import apk.imany.spadcharter.modelLayer.mDb.model.Country;
import apk.imany.spadcharter.viewLayer.mViewClass.SearchView;
import apk.imany.spadcharter.viewLayer.mViewInterface.ISearchView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

import java.util.List;

public class CountryAdapter extends RecyclerView.Adapter<CountryAdapter.VH> {

    private List<Country> countries;
    /**
     * This field is the click target and, cast to SearchView, also the Glide lifecycle owner. The
     * object passed in must therefore be a SearchView, or binding throws ClassCastException.
     */
    private ISearchView iSearchView;

    public CountryAdapter(List<Country> countries, ISearchView iSearchView) {
        this.countries = countries;
        this.iSearchView = iSearchView;
    }

    @Override
    public VH onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_search_country, parent, false);
        return new VH(v);
    }

    @Override
    public void onBindViewHolder(VH holder, int position) {
        Country country = countries.get(position);
        holder.txt_country_name.setText(country.getCountryEn());
        holder.txt_country_code.setText(country.getText());

        // The placeholder token in the address is replaced with the lower-cased getText value,
        // e.g. "XY" loads the file xy.png. getText must be non-null for this to work.
        // DiskCacheStrategy.ALL keeps both the downloaded and the resized image on disk, so a
        // revisited flag is read from cache.
        Glide.with((SearchView) iSearchView)
                .load("http://app.travel-booking.example/wp-content/themes/main/images/flags/png/<<IMAGE_NAME_REGEX>>.png"
                        .replace("<<IMAGE_NAME_REGEX>>",country.getText().toLowerCase()))
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(holder.img_icon);

        // The listener is replaced on every bind and captures this row's country.
        holder.itemView.setOnClickListener(v -> iSearchView.onCountryClicked(country));
    }

    @Override
    public int getItemCount() {
        return countries.size();
    }

    public class VH extends RecyclerView.ViewHolder {

        @BindView(R.id.txt_country_name)
        TextView txt_country_name;
        @BindView(R.id.txt_country_code)
        TextView txt_country_code;
        @BindView(R.id.img_icon)
        ImageView img_icon;

        public VH(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
