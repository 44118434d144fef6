/*
 * Connects DialogPrintTicket's package-visible view fields to the views of an inflated layout and
 * later releases them. The constructor looks up each ID under the given root and casts it to the
 * field's type. unbind nulls the same fields once, so the fragment stops holding the view tree.
 * The IDs here have to match both the @BindView fields in DialogPrintTicket and the ids in its
 * layout.
 */
package apk.imany.spadcharter.viewLayer.mViewClass;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import apk.imany.spadcharter.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class DialogPrintTicket_ViewBinding implements Unbinder {
    /**
     * Holds the bound fragment until unbind; null afterwards marks the binding as cleared.
     */
    private DialogPrintTicket target;

    @UiThread
    public DialogPrintTicket_ViewBinding(DialogPrintTicket target, View source) {
        this.target = target;

        // findRequiredViewAsType throws when the ID is missing under source or the view is not of
        // the given class; the quoted field name is used in that error message.
        target.full_name = Utils.findRequiredViewAsType(source, R.id.full_name, "field 'full_name'", TextView.class);
        target.nat_code = Utils.findRequiredViewAsType(source, R.id.nat_code, "field 'nat_code'", TextView.class);
        target.txt_buy_date = Utils.findRequiredViewAsType(source, R.id.txt_buy_date, "field 'txt_buy_date'", TextView.class);
        target.ticket_number = Utils.findRequiredViewAsType(source, R.id.ticket_number, "field 'ticket_number'", TextView.class);
        target.ref_number = Utils.findRequiredViewAsType(source, R.id.ref_number, "field 'ref_number'", TextView.class);
        target.txt_airline = Utils.findRequiredViewAsType(source, R.id.txt_airline, "field 'txt_airline'", TextView.class);
        target.flight_number = Utils.findRequiredViewAsType(source, R.id.flight_number, "field 'flight_number'", TextView.class);
        target.origin = Utils.findRequiredViewAsType(source, R.id.origin, "field 'origin'", TextView.class);
        target.destination = Utils.findRequiredViewAsType(source, R.id.destination, "field 'destination'", TextView.class);
        target.flight_date_and_hours = Utils.findRequiredViewAsType(source, R.id.flight_date_and_hours, "field 'flight_date_and_hours'", TextView.class);
        target.fare = Utils.findRequiredViewAsType(source, R.id.fare, "field 'fare'", TextView.class);
        target.discount = Utils.findRequiredViewAsType(source, R.id.discount, "field 'discount'", TextView.class);
        target.tax = Utils.findRequiredViewAsType(source, R.id.tax, "field 'tax'", TextView.class);
        target.total = Utils.findRequiredViewAsType(source, R.id.total, "field 'total'", TextView.class);
        target.txt_rule = Utils.findRequiredViewAsType(source, R.id.txt_rule, "field 'txt_rule'", TextView.class);
        target.back_btn = Utils.findRequiredViewAsType(source, R.id.back_btn, "field 'back_btn'", ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        DialogPrintTicket target = this.target;
        // A second unbind fails here instead of silently doing nothing, because the first call
        // nulled target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the fields are nulled, so the guard above trips on any later call even if
        // this one is interrupted.
        this.target = null;

        // After these assignments the fragment keeps no reference to its views, and any code in
        // DialogPrintTicket that still touches these fields would throw a NullPointerException.
        target.full_name = null;
        target.nat_code = null;
        target.txt_buy_date = null;
        target.ticket_number = null;
        target.ref_number = null;
        target.txt_airline = null;
        target.flight_number = null;
        target.origin = null;
        target.destination = null;
        target.flight_date_and_hours = null;
        target.fare = null;
        target.discount = null;
        target.tax = null;
        target.total = null;
        target.txt_rule = null;
        target.back_btn = null;
    }
}
