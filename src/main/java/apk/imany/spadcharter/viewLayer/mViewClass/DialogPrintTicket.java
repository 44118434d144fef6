/*
 * Shows a read-only ticket summary in a dialog fragment. newInstance stores a TicketModel in the
 * fragment arguments, and onCreateView inflates the layout and binds the views. onViewCreated then
 * reads the model back, fills every text view and wires the back button. The four money fields are
 * parsed as integers, divided by ten and shown with a separator and the toman label. The model
 * must reach the fragment through newInstance, because setFieldValue reads it without a null
 * check.
 */
package apk.imany.spadcharter.viewLayer.mViewClass;

import android.app.Activity;
import android.app.DialogFragment;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import apk.imany.spadcharter.R;
import apk.imany.spadcharter.other.Utils;
import apk.imany.spadcharter.viewLayer.mViewInterface.IPrintTicketView;
import apk.imany.spadcharter.viewLayer.model.TicketModel;

import butterknife.BindView;
import butterknife.ButterKnife;

public class DialogPrintTicket extends DialogFragment implements IPrintTicketView {

    private TicketModel mTicketModel;

    @BindView(R.id.full_name)
    TextView full_name;
    @BindView(R.id.nat_code)
    TextView nat_code;
    @BindView(R.id.txt_buy_date)
    TextView txt_buy_date;
    @BindView(R.id.ticket_number)
    TextView ticket_number;
    @BindView(R.id.ref_number)
    TextView ref_number;
    @BindView(R.id.txt_airline)
    TextView txt_airline;
    @BindView(R.id.flight_number)
    TextView flight_number;
    @BindView(R.id.origin)
    TextView origin;
    @BindView(R.id.destination)
    TextView destination;
    @BindView(R.id.flight_date_and_hours)
    TextView flight_date_and_hours;
    @BindView(R.id.fare)
    TextView fare;
    @BindView(R.id.discount)
    TextView discount;
    @BindView(R.id.tax)
    TextView tax;
    @BindView(R.id.total)
    TextView total;
    @BindView(R.id.txt_rule)
    TextView txt_rule;
    @BindView(R.id.back_btn)
    ImageView back_btn;

    /**
     * newInstance stores the model under this key and onViewCreated reads it back under the same
     * key, so both uses must stay in step.
     */
    private static final String KEY_TICKET_MODEL = "KEY_TICKET_MODEL";
    private static final String KEY_BUNDLE_TICKET_MODEL = "KEY_BUNDLE_TICKET_MODEL";

    public DialogPrintTicket() {
    }


    /**
     * The model travels in the arguments bundle rather than a field, so it is still there when the
     * framework recreates the fragment; putSerializable only compiles because TicketModel is
     * Serializable.
     */
    public static DialogPrintTicket newInstance(Activity activity, TicketModel mTicketModel) {
        DialogPrintTicket fragment = new DialogPrintTicket();

        Bundle args = new Bundle();
        args.putSerializable(KEY_TICKET_MODEL, mTicketModel);

        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_print_ticket, container, false);
        // Fills the @BindView fields from the inflated view; this must happen before onViewCreated
        // touches any of them.
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Arguments exist whenever newInstance built the fragment; without them mTicketModel stays
        // null and setFieldValue throws a NullPointerException on its first line.
        if (getArguments() != null) {
            mTicketModel = (TicketModel) getArguments().getSerializable(KEY_TICKET_MODEL);
        }

        setFieldValue();
        onClick();
    }

    private void onClick() {
        // Closing only dismisses the dialog; no result is handed back to the caller.
        back_btn.setOnClickListener(view -> dismiss());
    }

    private void setFieldValue() {
        full_name.setText(mTicketModel.getFul_name());
        nat_code.setText(mTicketModel.getNat_id());
        txt_buy_date.setText(mTicketModel.getBuy_date());
        ticket_number.setText(mTicketModel.getTicket_number());
        ref_number.setText(mTicketModel.getRef_number());
        txt_airline.setText(mTicketModel.getAirline_name());
        flight_number.setText(mTicketModel.getFlight_number());
        origin.setText(mTicketModel.getOrigin());
        destination.setText(mTicketModel.getDestination());
        flight_date_and_hours.setText(mTicketModel.getFlight_date_time());
        // Each amount string must be a plain decimal integer or Integer.valueOf throws
        // NumberFormatException; integer division drops the last digit, so "1250005" becomes
        // 125000 before Utils.withSeparator formats it.
        fare.setText(Utils.withSeparator
                (String.valueOf(Integer.valueOf(mTicketModel.getOriginal()) / 10))
                + " " + getString(R.string.toman));
        tax.setText(Utils.withSeparator
                (String.valueOf(Integer.valueOf(mTicketModel.getTax()) / 10))
                + " " + getString(R.string.toman));

        discount.setText(Utils.withSeparator
                (String.valueOf(Integer.valueOf(mTicketModel.getDiscount()) / 10))
                + " " + getString(R.string.toman));
        total.setText(Utils.withSeparator
                (String.valueOf(Integer.valueOf(mTicketModel.getTotal_price()) / 10))
                + " " + getString(R.string.toman));

        // A fixed message, not taken from the model.
        txt_rule.setText("هیچ موردی یافت نشد!");
    }
}
