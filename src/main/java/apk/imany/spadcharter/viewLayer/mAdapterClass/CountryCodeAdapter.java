/*
 * Lists dialling codes, each row showing a bold label of the code and name and a flag image, and
 * passes the tapped CountryCode to a FromAdapterToList listener. Flags load through Glide with the
 * Context given to the constructor, from a remote address built from the entry's abb value. Every
 * bind sets the typeface, text, image request and click listener again, so a recycled row shows
 * only its new entry.
 */
package apk.imany.spadcharter.viewLayer.mAdapterClass;

import android.content.Context;
import android.graphics.Typeface;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import apk.imany.spadcharter.R;
import apk.imany.spadcharter.modelLayer.mModels.CountryCode;
import apk.imany.spadcharter.viewLayer.mViewInterface.OnCountrySelectListener;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

import java.util.List;

public class CountryCodeAdapter extends RecyclerView.Adapter<CountryCodeAdapter.VH> {

    /**
     * Glide requests are tied to this context rather than to the parent view's context.
     */
    private final Context context;
    private List<CountryCode> countryCodes;
    private OnCountrySelectListener.FromAdapterToList listener;

    public CountryCodeAdapter(Context context,List<CountryCode> countryCodes,OnCountrySelectListener.FromAdapterToList listener){
        this.context=context;
        this.countryCodes=countryCodes;
        this.listener=listener;
    }

    @Override
    public VH onCreateViewHolder(ViewGroup parent, int viewType) {
        return new VH(LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_country_code,parent,false));
    }

    @Override
    public void onBindViewHolder(VH holder, int position) {
        CountryCode countryCode=countryCodes.get(position);
        holder.txt_code_name.setTypeface(Typeface.DEFAULT_BOLD);
        // For example, code 44 and name "Name" give "+44 Name".
        holder.txt_code_name.setText("+" + countryCode.getCode() + " " + countryCode.getName());

        // abb is lower-cased and replaces the placeholder token, so a null abb throws here before
        // any request starts. DiskCacheStrategy.ALL caches both the original and the resized
        // image.
        Glide.with(context)
                .load("http://app.travel-booking.example/wp-content/themes/main/images/flags/png/<<IMAGE_NAME_REGEX>>.png"
                        .replace("<<IMAGE_NAME_REGEX>>", countryCode.getAbb().toLowerCase()))
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(holder.img_flag);

        // The listener receives the CountryCode captured at bind time, not the item at the
        // holder's current position.
        holder.itemView.setOnClickListener(v->{
            listener.onSelect(countryCode);
        });
    }

    @Override
    public int getItemCount() {
        return countryCodes.size();
    }

    /**
     * Declared static, so each holder keeps no reference to the adapter instance.
     */
    public static class VH extends RecyclerView.ViewHolder{

        @BindView(R.id.txt_code_name)
        TextView txt_code_name;
        @BindView(R.id.img_flag)
        ImageView img_flag;

        public VH(View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);
        }
    }
}
