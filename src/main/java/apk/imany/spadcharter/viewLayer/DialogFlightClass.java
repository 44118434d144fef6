/*
 * Dialog that lets the user pick one flight class from a radio group and passes its label to the
 * screen that opened it. The opener registers itself with setHomeViewActivity or
 * setResultViewActivity before the select button is pressed. onViewCreated looks up the views and
 * then wires the buttons. On select, the checked radio id picks a string resource, which is sent
 * to each registered view, and then the dialog closes.
 */
package apk.imany.spadcharter.viewLayer;

import android.app.DialogFragment;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RadioGroup;

import apk.imany.spadcharter.R;
import apk.imany.spadcharter.viewLayer.mViewClass.HomeView;
import apk.imany.spadcharter.viewLayer.mViewClass.ResultView;

public class DialogFlightClass extends DialogFragment {

    private ImageView mBtnClose;
    private RadioGroup mRg;
    private Button mBtnSelect;

    private HomeView mHomeView;
    private ResultView mResultView;

    /**
     * Each flag turns true only in its setter, so a view that was never registered is never
     * called; if both are set, both views get the class.
     */
    private boolean
            isActivityHomeView = false,
            isActivityResultView = false;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {

        return inflater.inflate(R.layout.dialog_flight_class, container, false);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // initView must run first, since onClick sets listeners on the fields it fills.
        initView(view);
        onClick();
    }

    private void onClick() {
        mBtnClose.setOnClickListener(view -> dismiss());

        mBtnSelect.setOnClickListener(view -> {
            // With no radio button checked the id is -1, no case matches, nothing is sent and the
            // dialog still closes.
            switch (mRg.getCheckedRadioButtonId()){
                case R.id.rb_economy:
                    if (isActivityHomeView)
                        mHomeView.getSelectedFlightClass(getResources().getString(R.string.economy));
                    if (isActivityResultView)
                        mResultView.getSelectedFlightClass(getResources().getString(R.string.economy));
                    break;
                case R.id.rb_premium:
                    if (isActivityHomeView)
                        mHomeView.getSelectedFlightClass(getResources().getString(R.string.premium));
                    if (isActivityResultView)
                        mResultView.getSelectedFlightClass(getResources().getString(R.string.premium));
                    break;
                case R.id.rb_first:
                    if (isActivityHomeView)
                        mHomeView.getSelectedFlightClass(getResources().getString(R.string.first));
                    if (isActivityResultView)
                        mResultView.getSelectedFlightClass(getResources().getString(R.string.first));
                    break;
                case R.id.rb_business:
                    if (isActivityHomeView)
                        mHomeView.getSelectedFlightClass(getResources().getString(R.string.business));
                    if (isActivityResultView)
                        mResultView.getSelectedFlightClass(getResources().getString(R.string.business));
                    break;
            }
            dismiss();
        });
    }

    private void initView(View view) {
        mBtnClose = (ImageView) view.findViewById(R.id.close);
        mRg = (RadioGroup) view.findViewById(R.id.rg);
        mBtnSelect = (Button) view.findViewById(R.id.select);
    }

    public void setHomeViewActivity(HomeView homeView) {
        isActivityHomeView = true;
        mHomeView = homeView;
    }

    public void setResultViewActivity(ResultView resultView) {
        isActivityResultView = true;
        mResultView = resultView;
    }
}
