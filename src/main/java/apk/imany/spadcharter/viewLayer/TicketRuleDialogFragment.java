/*
 * Dialog that lists the rules of one RspRuleItem in a RecyclerView. newInstance stores the item in
 * the fragment's arguments. onViewCreated finds the views, wires the close button, reads the item
 * back and hands it to a DFRuleAdapter under a vertical LinearLayoutManager.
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
import android.widget.ImageView;

import apk.imany.spadcharter.R;
import apk.imany.spadcharter.modelLayer.mApi.model.response.RspRuleItem;
import apk.imany.spadcharter.viewLayer.mAdapterClass.DFRuleAdapter;
import apk.imany.spadcharter.viewLayer.mViewClass.ResultView;

public class TicketRuleDialogFragment extends DialogFragment {

    private static final String KEY_MY_VIEW = "KEY_MY_VIEW";
    private static final String KEY_RSP = "KEY_RSP";

    private ImageView mButtonClose;
    private RecyclerView mRecyclerView;

    private RspRuleItem mRspRuleItem;

    private static ResultView mView;

    public TicketRuleDialogFragment() {}

    /**
     * Create a new instance of {@link TicketRuleDialogFragment}
     * @param rspRule rule Item
     */
    public static TicketRuleDialogFragment newInstance(RspRuleItem rspRule) {
        TicketRuleDialogFragment dialogFragment = new TicketRuleDialogFragment();
        Bundle bundle = new Bundle();
        // Stored as a Serializable in the arguments Bundle, which the framework keeps with the
        // fragment, so the item is there again when the fragment is recreated.
        bundle.putSerializable(KEY_RSP, rspRule);

        dialogFragment.setArguments(bundle);
        return dialogFragment;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {

        return inflater.inflate(R.layout.dialog_ticket_rule, container, false);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // initCommonView runs first because the close listener and the adapter setup use the
        // fields it assigns.
        initCommonView(view);
        setCommonOnClick();

        // Requires creation through newInstance: with the empty constructor getArguments() returns
        // null and this line throws.
        mRspRuleItem = (RspRuleItem) getArguments().getSerializable(KEY_RSP);

        mRecyclerView.setLayoutManager(new LinearLayoutManager(view.getContext()));
        DFRuleAdapter dfRuleAdapter = new DFRuleAdapter(mRspRuleItem);
        mRecyclerView.setAdapter(dfRuleAdapter);
    }

    private void setCommonOnClick() {
        mButtonClose.setOnClickListener(v -> dismiss());
    }

    private void initCommonView(View view) {
        mRecyclerView = (RecyclerView) view.findViewById(R.id.rv_rule);
        mButtonClose = (ImageView) view.findViewById(R.id.btn_close);
    }
}
