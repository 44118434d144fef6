/*
 * Lists flight report items as cards. Each card shows passenger, airline, ticket and reference
 * numbers, purchase date, buyer, purchase type, ticket type and price, plus show-ticket, refund
 * and rules buttons. The refund button's look follows the item's passenger status through the
 * holder's three refund callbacks. The holder is handed to the report view along with the refund
 * dialog, so that view can switch the button's state later. The report view also supplies strings
 * and serves as the Context for colors.
 */
package apk.imany.spadcharter.viewLayer.mAdapterClass;

import android.graphics.Typeface;
import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import apk.imany.spadcharter.R;
import apk.imany.spadcharter.modelLayer.mApi.model.response.FlightDReport;
import apk.imany.spadcharter.other.Utils;
import apk.imany.spadcharter.viewLayer.mAdapterInterface.OnRefundListener;
import apk.imany.spadcharter.viewLayer.mViewClass.ReportView;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.ArrayList;
import java.util.List;

// used for report -d-
public class ReportDFlightAdapter extends RecyclerView.Adapter<ReportDFlightAdapter.VH>{

    private final ReportView mView;
    /**
     * Starts empty. The constructor replaces it only when the given list has items, so an empty
     * input list is not kept, and the argument must not be null.
     */
    private List<FlightDReport.Item> mList = new ArrayList<>();

    public ReportDFlightAdapter(ReportView mView, List<FlightDReport.Item> mList) {
        this.mView = mView;
        if (mList.size() != 0){
            this.mList = mList;
        }
    }

    @NonNull
    @Override
    public VH onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_d_flight_report, parent, false);
        return new VH(view);
    }

    @Override
    public void onBindViewHolder(@NonNull VH holder, int position) {
        FlightDReport.Item item = mList.get(position);

        holder.txt_name.setText( item.getName() );
        holder.txt_airline.setText( item.getAirlineNameFa() );
        holder.txt_e_ticket_no.setText( item.getEticketno() );
        holder.txt_reference_id.setText( item.getReferenceId() );
        holder.txt_purchase_date_and_time.setText(item.getTransactionDate());
        // A null tref shows the credit label, and any other value shows online.
        holder.txt_purchase_type.setText(item.getTref() == null ? R.string.credit : R.string.online);
        // The price string is parsed as an int and divided by ten with integer division, then
        // passed to Utils.withSeparator with the toman label appended. For example, "125005"
        // becomes 12500, dropping the remainder. A non-numeric price throws NumberFormatException.
        holder.txt_price.setText(Utils.withSeparator(String.valueOf(Integer.valueOf(item.getPrice())/10))+" "+mView.getString(R.string.toman));

        // Hides the buyer's whole parent row, not just the text. The visible branch is needed
        // because recycled holders may arrive with it hidden.
        if (item.getFullName() == null){
            ((View)holder.txt_buyer.getParent()).setVisibility(View.GONE);
        } else {
            ((View)holder.txt_buyer.getParent()).setVisibility(View.VISIBLE);
            holder.txt_buyer.setText(item.getFullName());
        }

        // Only the exact value "charter" gives the charter label, and any other flight type shows
        // the systemy string.
        holder.txt_ticket_type.setText( item.getFlightType().equals("charter") ? mView.getString(R.string.charter)  : mView.getString(R.string.systemy) );

        holder.txt_name.setTypeface(Typeface.DEFAULT_BOLD);
        holder.txt_airline.setTypeface(Typeface.DEFAULT_BOLD);
        holder.txt_e_ticket_no.setTypeface(Typeface.DEFAULT_BOLD);
        holder.txt_reference_id.setTypeface(Typeface.DEFAULT_BOLD);
        holder.txt_purchase_date_and_time.setTypeface(Typeface.DEFAULT_BOLD);

        // Status 0 sets the before-refund look, 1 refunding and 2 refunded. Any other value leaves
        // the button as this holder last showed it.
        switch (item.getPassengerStatus()){
            case 0:
                holder.onPreRefund();
                break;
            case 1:
                holder.onRefunding();
                break;
            case 2:
                // The canceling penalty is the amount shown under the refunded label.
                holder.onRefunded(item.getCancelingPenalty());
                break;
        }

        holder.txt_show_ticket.setOnClickListener(v -> { mView.onClickShowTicket(item);});
        // The holder goes with the item so the report view can call its refund callbacks after the
        // dialog.
        holder.txt_refund.setOnClickListener(v -> {mView.showRefundDialog(item, holder);});
        holder.txt_rules.setOnClickListener(v -> {});
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    public class VH extends RecyclerView.ViewHolder implements OnRefundListener {

        @BindView(R.id.txt_name)
        TextView txt_name;
        @BindView(R.id.txt_airline)
        TextView txt_airline;
        @BindView(R.id.txt_tick_number)
        TextView txt_e_ticket_no;
        @BindView(R.id.txt_ref_number)
        TextView txt_reference_id;
        @BindView(R.id.txt_buy_date)
        TextView txt_purchase_date_and_time;
        @BindView(R.id.txt_buyer)
        TextView txt_buyer;
        @BindView(R.id.txt_buy_type)
        TextView txt_purchase_type;
        @BindView(R.id.txt_ticket_type)
        TextView txt_ticket_type;
        @BindView(R.id.txt_price)
        TextView txt_price;
        @BindView(R.id.btn_show_ticket)
        Button txt_show_ticket;
        @BindView(R.id.btn_refund)
        Button txt_refund;
        @BindView(R.id.btn_rule)
        Button txt_rules;

        /**
         * False in the before-refund state, and true once refunding or refunded.
         */
        private boolean refundCalled;

        public VH(View itemView) {
            super(itemView);

            ButterKnife.bind(this, itemView);
        }

        @Override
        public void onPreRefund() {
            txt_refund.setText(R.string.refund);
            txt_refund.setBackgroundResource(R.drawable.btn_secondary);
            // mView serves as the Context for resolving the color.
            txt_refund.setTextColor(ContextCompat.getColor(mView, R.color.text_on_primary));
            refundCalled = false;
        }

        @Override
        public void onRefunding() {
            // A background resource of 0 removes the button drawable, so the button reads as a
            // status label.
            txt_refund.setBackgroundResource(0);
            txt_refund.setTextColor(ContextCompat.getColor(mView, R.color.colorPrimaryDark));
            txt_refund.setText(R.string.in_refund_waiting);
            refundCalled = true;
        }

        @Override
        public void onRefunded(String totalToRefund) {
            txt_refund.setBackgroundResource(0);
            txt_refund.setTextColor(ContextCompat.getColor(mView, R.color.colorPrimaryDark));
            txt_refund.setText(R.string.refunded);

            // An empty amount shows only the refunded label. Otherwise the amount, passed through
            // withSeparator, goes on a second line. The amount must not be null, because equals is
            // called on it.
            if (!totalToRefund.equals("")){
                txt_refund.append("\n");
                txt_refund.append(Utils.withSeparator(totalToRefund));
            }

            refundCalled = true;

        }
    }
}
