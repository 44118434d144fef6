/*
 * Shows fare rules in exactly three rows, one for each of the ADT, CHD and INF lists of one
 * RspRuleItem. The constructor flattens each list into a single string and keeps the three
 * strings. onBindViewHolder then chooses a fixed title and the matching string by position. The
 * lists are read only during construction, so later changes to the RspRuleItem do not reach the
 * rows.
 */
package apk.imany.spadcharter.viewLayer.mAdapterClass;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import apk.imany.spadcharter.R;
import apk.imany.spadcharter.modelLayer.mApi.model.response.RspRuleItem;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.ArrayList;
import java.util.List;

public class DFRuleAdapter extends RecyclerView.Adapter<DFRuleAdapter.VH> {

    /**
     * The constructor replaces these initial empty lists with the RspRuleItem lists.
     */
    private List<String> mAdtList = new ArrayList<>();
    private List<String> mInfList = new ArrayList<>();
    private List<String> mChdList = new ArrayList<>();
    /**
     * These start as empty strings so the loops can append to them, and an empty list leaves its
     * row's rule text empty.
     */
    private String mAdt = "", mChd = "", mInf = "";

    public DFRuleAdapter(RspRuleItem rspRuleItem) {
        mAdtList = rspRuleItem.getADT();
        mChdList = rspRuleItem.getCHD();
        mInfList = rspRuleItem.getINF();

        // For example, ["a", "b"] becomes "a\nb\n", with a newline after the last rule as well.
        for (int i = 0; i < mAdtList.size(); i++) {
            mAdt += mAdtList.get(i) + "\n";
        }

        for (int j = 0; j < mChdList.size(); j++) {
            mChd += mChdList.get(j) + "\n";
        }

        for (int k = 0; k < mInfList.size(); k++) {
            mInf += mInfList.get(k) + "\n";
        }
    }

    @NonNull
    @Override
    public VH onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_df_rule, parent, false);
        return new VH(v);
    }

    @Override
    public void onBindViewHolder(@NonNull VH holder, int position) {
        // Position 0 shows the ADT text, 1 the CHD text and 2 the INF text; no other position
        // occurs because the count is fixed.
        switch (position) {
            case 0:
                holder.txt_title.setText("بزرگسال");
                holder.txt_rule.setText(mAdt);
                break;
            case 1:
                holder.txt_title.setText("کودک");
                holder.txt_rule.setText(mChd);
                break;
            case 2:
                holder.txt_title.setText("نوزاد");
                holder.txt_rule.setText(mInf);
                break;

        }
    }

    @Override
    public int getItemCount() {
        // The row count is always three, whatever the lists hold, so an empty category still gets
        // a titled row.
        return 3;
    }

    public class VH extends RecyclerView.ViewHolder {

        @BindView(R.id.txt_title)
        TextView txt_title;

        @BindView(R.id.txt_rule)
        TextView txt_rule;

        public VH(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
