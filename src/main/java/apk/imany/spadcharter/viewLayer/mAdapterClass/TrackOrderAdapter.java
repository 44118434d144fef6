/*
 * Lists the passengers of a tracked order, one row each, from a list of track items.
 * onBindViewHolder writes the name, national id, e-ticket number and reference id of the item at
 * the row's position. The item count is the size of that list.
 */
package apk.imany.spadcharter.viewLayer.mAdapterClass;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import apk.imany.spadcharter.R;
import apk.imany.spadcharter.modelLayer.mApi.model.response.RspTrack;
import apk.imany.spadcharter.viewLayer.mViewClass.TrackOrderView;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.List;

public class TrackOrderAdapter extends RecyclerView.Adapter<TrackOrderAdapter.VH> {

    private List<RspTrack.Item> mList;
    /**
     * Besides receiving nothing back, the view serves as the Context for inflating rows, since it
     * is passed to LayoutInflater.from.
     */
    private final TrackOrderView mView;

    public TrackOrderAdapter(TrackOrderView view, List<RspTrack.Item> list) {
        // The list is kept by reference, so each bind and each count reads its current contents.
        mList = list;
        mView = view;
    }

    @NonNull
    @Override
    public VH onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(mView).inflate(R.layout.adapter_track_order, parent, false);
        return new VH(v);
    }

    @Override
    public void onBindViewHolder(@NonNull VH holder, int position) {
        RspTrack.Item item =mList.get(position);

        // Given name and surname are joined with one space; a null part would appear as the text
        // null.
        holder.txt_name.setText(item.getGiven_name() + " " +item.getSur_name());
        holder.txt_nat_code.setText(item.getNational_id());
        holder.txt_tick_number.setText(item.getEticketno());
        holder.txt_ref_number.setText(item.getReference_id());
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    public class VH extends RecyclerView.ViewHolder {
        @BindView(R.id.txt_name)
        TextView txt_name;
        @BindView(R.id.txt_nat_code)
        TextView txt_nat_code;
        @BindView(R.id.txt_tick_number)
        TextView txt_tick_number;
        @BindView(R.id.txt_ref_number)
        TextView txt_ref_number;
        public VH(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
