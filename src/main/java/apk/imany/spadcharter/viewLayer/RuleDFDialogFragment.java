/*
 * Dialog that inflates the rule layout and wires only its close button, which gets a black close
 * icon set in code and dismisses the dialog when tapped. newInstance calls the empty constructor
 * and sets no arguments.
 */
package apk.imany.spadcharter.viewLayer;

import android.app.DialogFragment;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import apk.imany.spadcharter.R;
import apk.imany.spadcharter.modelLayer.mApi.model.response.RspRuleItem;
import apk.imany.spadcharter.viewLayer.mViewClass.ResultView;

public class RuleDFDialogFragment extends DialogFragment {

    private static final String KEY_MY_VIEW = "KEY_MY_VIEW";
    private static final String KEY_RSP = "KEY_RSP";

    private ImageView mButtonClose;
    private RecyclerView mRecyclerView;

    private RspRuleItem mRspRuleItem;

    private static ResultView mView;

    public RuleDFDialogFragment() {}

    public static RuleDFDialogFragment newInstance() {

        return new RuleDFDialogFragment();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {

        return inflater.inflate(R.layout.rule_activity, container, false);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        initCommonView(view);
        setCommonOnClick();

        // Must follow initCommonView, which is what assigns mButtonClose.
        mButtonClose.setImageDrawable(getResources().getDrawable(R.drawable.ic_close_black_24dp));
    }

    private void setCommonOnClick() {
        mButtonClose.setOnClickListener(v -> dismiss());
    }

    private void initCommonView(View view) {
        mButtonClose = (ImageView) view.findViewById(R.id.btn_close);
    }
}
