/*
 * Shows a read-only summary card for each passenger of a booking request. The constructor builds
 * all display strings up front into five parallel lists, one entry per passenger. onBindViewHolder
 * only reads those lists by position, and getItemCount returns adults plus children plus infants.
 * The request's per-passenger lists are read by the same index, so each must hold at least that
 * many entries, in the same passenger order.
 */
package apk.imany.spadcharter.viewLayer.mAdapterClass;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import apk.imany.spadcharter.R;
import apk.imany.spadcharter.modelLayer.mApi.model.request.ReqFBankData;
import apk.imany.spadcharter.modelLayer.mApi.model.response.RspFBankData;
import apk.imany.spadcharter.viewLayer.mViewClass.VerifyView;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.ArrayList;
import java.util.List;

public class VerifyViewAdapter extends RecyclerView.Adapter<VerifyViewAdapter.VH> {
    private VerifyView mView;
    private ReqFBankData mReqPreBook;
    private RspFBankData mRspPreBook;
    private final boolean mIsCharter724;
    private final int mAdtNumber;
    private final int mChiNumber;
    private final int mInfNumber;

    /**
     * Running counters that number each passenger type from 1 in the titles; only the constructor
     * advances them.
     */
    private int adt = 1;
    private int inf = 1;
    private int chi = 1;

    /**
     * Parallel lists, where the entry at index i in each list describes the same passenger.
     */
    private List<String> mTitleList = new ArrayList<>();
    private List<String> mFullNameList = new ArrayList<>();
    private List<String> mBirDateList = new ArrayList<>();
    private List<String> mNatIdList = new ArrayList<>();
    private List<String> mNationalityList = new ArrayList<>();

    /**
     * The Integer counts are unboxed into int fields here, so a null count throws at construction.
     */
    public VerifyViewAdapter(VerifyView mView, ReqFBankData mReqPreBook, RspFBankData mRspPreBook, Integer adtNumber, Integer chiNumber, Integer infNumber, boolean mIsCharter724) {
        mAdtNumber = adtNumber;
        mChiNumber = chiNumber;
        mInfNumber = infNumber;
        this.mView = mView;
        this.mReqPreBook = mReqPreBook;
        this.mRspPreBook = mRspPreBook;
        this.mIsCharter724 = mIsCharter724;
        for (int i = 0; i < (mAdtNumber + mChiNumber + mInfNumber); i++) {
            // In charter724 mode the titles follow position order: adults first, then children,
            // then infants. With 2 adults, 1 child and 1 infant the titles are adult 1, adult 2,
            // child 1, infant 1.
            if (this.mIsCharter724) {
                if (i < mAdtNumber) {
                    mTitleList.add(" بزرگسال " + adt);
                    adt++;
                } else if (mAdtNumber <= i && i < (mAdtNumber + mChiNumber)) {
                    mTitleList.add(" کودک " + chi);
                    chi++;
                } else if ((mAdtNumber + mChiNumber) <= i && i < (mAdtNumber + mChiNumber + mInfNumber)) {
                    mTitleList.add(" نوزاد " + inf);
                    inf++;
                }
            }
            else {
                // Otherwise the request's type code at the same index picks the title, so
                // passengers may come in any order and each type is still numbered from 1. Only
                // ADT, CHD and INF add a title.
                switch (mReqPreBook.getType().get(i)){
                    case "ADT":
                        mTitleList.add(" "+ "بزرگسال" + " " + adt);
                        adt++;
                        break;
                    case "CHD":
                        mTitleList.add(" "+ "کودک" + " " + chi);
                        chi++;
                        break;
                    case "INF":
                        mTitleList.add(" "+ "نوزاد" + " " + inf);
                        inf++;
                        break;
                }
            }

            mFullNameList.add(mReqPreBook.getGiven_name().get(i) + " " + mReqPreBook.getSur_name().get(i));

            mBirDateList.add(" تاریخ تولد :  " + mReqPreBook.getBirth_date().get(i));

            // An IR nationality shows the national id; any other nationality shows the passport
            // number.
            if (mReqPreBook.getNationality().get(i).equals("IR")){
                mNatIdList.add(" شماره ملی :  " + mReqPreBook.getNational_id().get(i));
            }else {
                mNatIdList.add(" شماره گذرنامه :  " + mReqPreBook.getPassport_no().get(i));
            }

            mNationalityList.add("ملیت :  " + mReqPreBook.getNationality().get(i));
        }
    }

    @NonNull
    @Override
    public VH onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_verify_view, parent, false);
        return new VH(v);
    }

    @Override
    public void onBindViewHolder(@NonNull VH holder, int position) {
        holder.txt_title.setText(mTitleList.get(position));
        holder.full_name.setText(mFullNameList.get(position));
        holder.bir_date.setText(mBirDateList.get(position));
        holder.nat_code.setText(mNatIdList.get(position));
        holder.nationality.setText(mNationalityList.get(position));
    }

    @Override
    public int getItemCount() {
        // This is the same total the constructor looped over while filling the lists.
        return (mAdtNumber + mChiNumber + mInfNumber);
    }

    public class VH extends RecyclerView.ViewHolder {
        @BindView(R.id.txt_title)
        TextView txt_title;
        @BindView(R.id.full_name)
        TextView full_name;
        @BindView(R.id.bir_date)
        TextView bir_date;
        @BindView(R.id.nat_code)
        TextView nat_code;
        @BindView(R.id.nationality)
        TextView nationality;
        public VH(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
