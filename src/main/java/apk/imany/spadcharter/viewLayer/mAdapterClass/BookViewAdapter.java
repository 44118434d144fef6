/*
 * Lists the passengers of a booking, one card per RspDFChangeStatus.Item. Each card shows a
 * numbered title, the passenger's name, nationality, e-ticket number and reference id, plus two
 * buttons that hand the item back to BookView to show or print its ticket. The constructor builds
 * the titles once from the three passenger counts and keeps them in mTitleList, and
 * onBindViewHolder reads that list at the same position as mItems. The row count comes from mItems
 * alone, so mTitleList needs at least as many entries as mItems, or binding throws
 * IndexOutOfBoundsException.
 */
package apk.imany.spadcharter.viewLayer.mAdapterClass;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import apk.imany.spadcharter.R;
import apk.imany.spadcharter.modelLayer.mApi.model.response.RspDFChangeStatus;
import apk.imany.spadcharter.viewLayer.mViewClass.BookView;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.ArrayList;
import java.util.List;

public class BookViewAdapter extends RecyclerView.Adapter<BookViewAdapter.VH> {

    private final List<RspDFChangeStatus.Item> mItems;
    private final BookView mBookView;
    /**
     * The constructor uses these counts only to set how many titles the loop builds.
     */
    private int mAdtNumber, mInfNumber, mChiNumber;
    /**
     * When true, every passenger gets the same label and the item types are never read.
     */
    private  final boolean mIsCharter724;
    private List<String> mTitleList = new ArrayList<>();
    /**
     * These are the next sequence numbers for each passenger type, starting at 1. After the loop,
     * each is one more than the number of titles made for its type.
     */
    private int adt=1,inf=1,chi=1;

    public BookViewAdapter(
            BookView bookView,
            List<RspDFChangeStatus.Item> items,
            int adtNumber, int chiNumber, int infNumber, boolean isCharter724) {
        mBookView = bookView;
        mItems = items;
        mAdtNumber = adtNumber;
        mChiNumber = chiNumber;
        mInfNumber = infNumber;
        mIsCharter724 = isCharter724;
        // Builds one title per passenger, numbered within its type. For example, the types ADT,
        // CHD, ADT give adult 1, child 1, adult 2. When not charter724, items must hold at least
        // adtNumber+chiNumber+infNumber entries, each typed ADT, CHD or INF, or the titles fall
        // out of step with the rows.
        for(int i=0;i<mAdtNumber+mChiNumber+mInfNumber;i++){
            // In this mode only adt advances, so counts 2, 1 and 0 give titles numbered 1, 2 and 3
            // under one label, and items is never indexed.
            if (isCharter724) {
                mTitleList.add(" مسافر " + adt);
                adt++;
                continue;
            }
            // getType must not return null here, because a switch on a null String throws
            // NullPointerException.
            switch (items.get(i).getType()){
                case "ADT":
                    mTitleList.add(" بزرگسال "+adt);
                    adt++;
                    break;
                case "CHD":
                    mTitleList.add(" کودک "+chi);
                    chi++;
                    break;
                case "INF":
                    mTitleList.add(" نوزاد "+inf);
                    inf++;
                    break;

            }


        }

    }

    @NonNull
    @Override
    public VH onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflated with attachToRoot false, so the RecyclerView attaches the card itself.
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_book_view, parent, false);
        return new VH(v);
    }

    @Override
    public void onBindViewHolder(@NonNull VH holder, int position) {
        RspDFChangeStatus.Item item = mItems.get(position);
        // The title is read at the adapter position, the same index used for item.
        holder.txt_title.setText(mTitleList.get(position));
        // Given name and surname are joined by one space; a null part shows as the text "null"
        // through string concatenation.
        String full = item.getGiven_name() + " " + item.getSur_name();
        holder.full_name.setText("نام و نام خانوادگی :  " + full);
        holder.nationality.setText("ملیت :  " + item.getNationality());
        holder.ticket_number.setText("شماره بلیت :  " + item.getEticketno());
        holder.ref_number.setText("شماره رفرنس :  " + item.getReference_id());
        // Both listeners capture this row's item, so rebinding a recycled holder replaces them
        // with listeners for the new item.
        holder.btn_show_ticket.setOnClickListener(v -> mBookView.onClickShowTicketDFBtn(item));
        holder.btn_print_ticket.setOnClickListener(v -> mBookView.onClickPrintTicketDFBtn(item));
    }

    @Override
    public int getItemCount() {
        return mItems.size();
    }

    public class VH extends RecyclerView.ViewHolder {

        @BindView(R.id.txt_title)
        TextView txt_title;

        @BindView(R.id.full_name)
        TextView full_name;

        @BindView(R.id.nationality)
        TextView nationality;

        @BindView(R.id.ticket_number)
        TextView ticket_number;

        @BindView(R.id.ref_number)
        TextView ref_number;

        @BindView(R.id.btn_show_ticket)
        Button btn_show_ticket;

        @BindView(R.id.btn_print_ticket)
        Button btn_print_ticket;

        public VH(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
