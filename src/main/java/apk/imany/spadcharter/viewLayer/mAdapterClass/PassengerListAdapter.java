/*
 * Shows passengers as rows, each with a Persian full name and an English line of type, first name
 * and last name. The constructor used decides how a row behaves. With a list view, the more icon
 * opens a popup whose edit or delete choice goes back to that view. With a dialog, the icon is
 * hidden and tapping the row hands the passenger to the dialog. The list is kept as given rather
 * than copied.
 */
package apk.imany.spadcharter.viewLayer.mAdapterClass;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.PopupMenu;
import android.widget.TextView;

import apk.imany.spadcharter.R;
import apk.imany.spadcharter.modelLayer.mDb.model.Passenger;
import apk.imany.spadcharter.viewLayer.mDialog.mClass.DialogPassengerList;
import apk.imany.spadcharter.viewLayer.mViewClass.PassengerListView;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.List;

public class PassengerListAdapter extends RecyclerView.Adapter<PassengerListAdapter.VH> {

    /**
     * Null exactly when the dialog constructor was used, and onBindViewHolder tests it to choose
     * the mode.
     */
    final PassengerListView mView;
    private final List<Passenger> mList;
    /**
     * Set only by the dialog constructor, so it stays null in list-view mode.
     */
    private DialogPassengerList mDialog ;

    public PassengerListAdapter(PassengerListView mView, List<Passenger> mList) {
        this.mView = mView;
        this.mList = mList;
    }

    public PassengerListAdapter(DialogPassengerList mDialog, List<Passenger> mList) {
        this.mDialog = mDialog;
        this.mView = null;
        this.mList = mList;
    }

    @NonNull
    @Override
    public VH onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_passenger_list, parent, false);
        return new VH(view);
    }

    @Override
    public void onBindViewHolder(@NonNull VH holder, int position) {
        Passenger passenger = mList.get(position);

        holder.txt_passenger_full_name_fa.setText(passenger.getName_fa() + " " + passenger.getLastname_fa());
        // The type comes first, so the parts read as type, first name and last name joined by
        // single spaces.
        holder.txt_passenger_full_name_en.setText(passenger.getType() + " " + passenger.getName_en() + " " + passenger.getLastname_en());

        // Dialog mode hides the menu icon and makes the whole row select the passenger instead.
        if (mView == null){
            holder.img_more.setVisibility(View.GONE);
            holder.itemView.setOnClickListener(v -> {
                mDialog.onSelectedPassenger(passenger);
            });
        }

        // This listener is attached in both modes. The icon is only visible when mView is set, so
        // edit and delete reach mView only in list-view mode.
        holder.img_more.setOnClickListener(v -> {
            PopupMenu popup = new PopupMenu(holder.itemView.getContext(), holder.img_more);
            popup.inflate(R.menu.more_passenger_item);

            popup.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
                @Override
                public boolean onMenuItemClick(MenuItem item) {

                    // Edit passes the whole passenger, while delete passes only its id. Returning
                    // true marks the click as handled, and false leaves unknown items to default
                    // handling.
                    switch (item.getItemId()){
                        case R.id.edit:
                            mView.editItem(passenger);
                            return true;

                        case R.id.delete:
                            mView.deleteItem(passenger.getId());
                            return true;

                        default:
                            return false;
                    }
                }
            });
            popup.show();

        });
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    /**
     * Row holder whose three views ButterKnife fills from the row layout in the constructor.
     */
    public class VH extends RecyclerView.ViewHolder {

        @BindView(R.id.txt_passenger_full_name_fa)
        TextView txt_passenger_full_name_fa;
        @BindView(R.id.txt_passenger_full_name_en)
        TextView txt_passenger_full_name_en;
        @BindView(R.id.img_more)
        ImageView img_more;

        public VH(View itemView) {
            super(itemView);

            ButterKnife.bind(this, itemView);
        }
    }
}
