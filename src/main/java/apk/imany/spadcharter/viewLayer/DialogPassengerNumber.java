/*
 * Dialog where the user sets adult, child and infant counts with plus and minus buttons and sends
 * them back to the opening screen. The counts live only as text in three TextViews and are parsed
 * to integers on every click, so the displayed text is the state. The increase and decrease
 * helpers apply the shared limits, and the infant and adult buttons add rules tying infants to
 * adults. The select button passes the three numbers to each view registered through setHomeView
 * or setResultView, then closes the dialog.
 */
package apk.imany.spadcharter.viewLayer;

import android.app.DialogFragment;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import apk.imany.spadcharter.R;
import apk.imany.spadcharter.viewLayer.mViewClass.HomeView;
import apk.imany.spadcharter.viewLayer.mViewClass.ResultView;

public class DialogPassengerNumber extends DialogFragment {

    private TextView
            mTxtAdt,
            mTxtInf,
            mTxtChi;
    private ImageView
            mBtnClose,
            mBtnIncreaseAdt,
            mBtnDecreaseAdt,
            mBtnIncreaseChi,
            mBtnDecreaseChi,
            mBtnIncreaseInf,
            mBtnDecreaseInf;
    private Button mBtnSelect;

    private HomeView mHomeView;
    private ResultView mResultView;

    /*
    * tell which of the views (homeView, resultView) receives the selected passenger numbers
    * */
    private boolean
            isActivityHomeView = false,
            isActivityResultView = false;

    public void setHomeView(HomeView homeView) {
        isActivityHomeView = true;
        mHomeView = homeView;
    }

    public void setResultView(ResultView resultView) {
        isActivityResultView = true;
        mResultView = resultView;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        return inflater.inflate(R.layout.dialog_passenger_number, container, false);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        initView(view);
        // Views are looked up first because onClick uses the fields initView fills.
        onClick();
    }

    private void onClick() {
        mBtnClose.setOnClickListener(view -> dismiss());

        mBtnIncreaseAdt.setOnClickListener(view -> {
            increaseNumber(mTxtAdt);
        });

        mBtnIncreaseChi.setOnClickListener(view -> {
            increaseNumber(mTxtChi);
        });

        mBtnIncreaseInf.setOnClickListener(view -> {
            // An infant is added only while adults outnumber infants, so infants never exceed
            // adults; with 2 adults and 2 infants the tap does nothing.
            if (Integer.valueOf(mTxtAdt.getText().toString()) > Integer.valueOf(mTxtInf.getText().toString())) {
                increaseNumber(mTxtInf);
            }
        });

        mBtnDecreaseAdt.setOnClickListener(view -> {
            // Adults stay at least 1 and no fewer than infants, because each infant needs an adult.
            if (Integer.valueOf(mTxtAdt.getText().toString()) > Math.max(1, Integer.valueOf(mTxtInf.getText().toString()))) {
                decreaseNumber(mTxtAdt);
            }
        });

        mBtnDecreaseChi.setOnClickListener(view -> {
            decreaseNumber(mTxtChi);
        });

        // Lowering infants or children cannot break the infant-per-adult rule, so only the zero
        // floor applies.
        mBtnDecreaseInf.setOnClickListener(view -> {
            decreaseNumber(mTxtInf);
        });

        mBtnSelect.setOnClickListener(view -> {
            int numberAdt = Integer.valueOf(mTxtAdt.getText().toString()),
                    numberChi = Integer.valueOf(mTxtChi.getText().toString()),
                    numberInf = Integer.valueOf(mTxtInf.getText().toString());

            // If both views are registered, each gets the same three numbers.
            if (isActivityHomeView)
                mHomeView.getSelectedPassengerNumber(numberAdt, numberChi, numberInf);
            if (isActivityResultView)
                mResultView.getSelectedPassengerNumber(numberAdt, numberChi, numberInf);
            dismiss();
        });
    }

    /**
     * Adds one to the given count only while the sum of all three is under 9, so the total tops
     * out at 9; with 5 adults, 3 children and 1 infant the sum is 9 and nothing changes.
     */
    private void increaseNumber(TextView mTxt) {
        if (Integer.valueOf(mTxtAdt.getText().toString()) +
                Integer.valueOf(mTxtChi.getText().toString()) +
                Integer.valueOf(mTxtInf.getText().toString()) < 9) {
            mTxt.setText(String.valueOf(Integer.valueOf(mTxt.getText().toString()) + 1));
        }
    }

    private void decreaseNumber(TextView mTxt) {
        int numberOfCurrentTxt = Integer.valueOf(mTxt.getText().toString());

        // Counts stop at 0 and never go negative.
        if (numberOfCurrentTxt != 0) {
            mTxt.setText(String.valueOf(numberOfCurrentTxt - 1));
        }
    }

    private void initView(View view) {
        mBtnClose = (ImageView) view.findViewById(R.id.close);
        mBtnIncreaseAdt = (ImageView) view.findViewById(R.id.increase_adt);
        mBtnDecreaseAdt = (ImageView) view.findViewById(R.id.decrease_adt);
        mBtnIncreaseChi = (ImageView) view.findViewById(R.id.increase_chi);
        mBtnDecreaseChi = (ImageView) view.findViewById(R.id.decrease_chi);
        mBtnIncreaseInf = (ImageView) view.findViewById(R.id.increase_inf);
        mBtnDecreaseInf = (ImageView) view.findViewById(R.id.decrease_inf);
        mTxtAdt = (TextView) view.findViewById(R.id.txt_adt_number);
        mTxtInf = (TextView) view.findViewById(R.id.txt_inf_number);
        mTxtChi = (TextView) view.findViewById(R.id.txt_chi_number);
        mBtnSelect = (Button) view.findViewById(R.id.select);
    }
}
