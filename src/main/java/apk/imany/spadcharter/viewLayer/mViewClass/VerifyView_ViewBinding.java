/*
 * Binds the views of a VerifyView screen to the target's fields by resource id, and releases them
 * again in unbind. Each constructor call fills all fifteen fields in one pass. unbind nulls the
 * same fields and drops the stored target, so one binding serves one bind and one unbind. Each
 * lookup goes through Utils.findRequiredViewAsType, which fails at bind time when an id is missing
 * from the searched tree or its view is not of the given class.
 */
package apk.imany.spadcharter.viewLayer.mViewClass;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import apk.imany.spadcharter.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class VerifyView_ViewBinding implements Unbinder {
  private VerifyView target;

  @UiThread
  public VerifyView_ViewBinding(VerifyView target) {
    // Searches from the target's window decor view, so the layout has to be set on the target
    // before this runs or the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public VerifyView_ViewBinding(VerifyView target, View source) {
    this.target = target;

    // The string argument only names the field in the error message when a lookup fails.
    target.img_departure_airline = Utils.findRequiredViewAsType(source, R.id.img_departure_airline, "field 'img_departure_airline'", ImageView.class);
    target.txt_origin_abb = Utils.findRequiredViewAsType(source, R.id.txt_origin_abb, "field 'txt_origin_abb'", TextView.class);
    target.txt_destination_abb = Utils.findRequiredViewAsType(source, R.id.txt_destination_abb, "field 'txt_destination_abb'", TextView.class);
    target.txt_price = Utils.findRequiredViewAsType(source, R.id.txt_price, "field 'txt_price'", TextView.class);
    target.txt_departure_time = Utils.findRequiredViewAsType(source, R.id.txt_departure_time, "field 'txt_departure_time'", TextView.class);
    target.txt_arrive_time = Utils.findRequiredViewAsType(source, R.id.txt_arrive_time, "field 'txt_arrive_time'", TextView.class);
    target.txt_flight_class = Utils.findRequiredViewAsType(source, R.id.txt_flight_class, "field 'txt_flight_class'", TextView.class);
    // On this line and the next, the resource id differs from the field name: flight_number fills
    // txt_flight_number and flight_date fills txt_flight_date.
    target.txt_flight_number = Utils.findRequiredViewAsType(source, R.id.flight_number, "field 'txt_flight_number'", TextView.class);
    target.txt_flight_date = Utils.findRequiredViewAsType(source, R.id.flight_date, "field 'txt_flight_date'", TextView.class);
    target.txt_rule = Utils.findRequiredViewAsType(source, R.id.txt_rule, "field 'txt_rule'", TextView.class);
    target.cb = Utils.findRequiredViewAsType(source, R.id.cb, "field 'cb'", CheckBox.class);
    target.back_btn = Utils.findRequiredViewAsType(source, R.id.back_btn, "field 'back_btn'", ImageView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv_verify_view, "field 'mRecyclerView'", RecyclerView.class);
    target.mBtnOnline = Utils.findRequiredViewAsType(source, R.id.online_buy_btn, "field 'mBtnOnline'", Button.class);
    target.mBtnCredit = Utils.findRequiredViewAsType(source, R.id.credit_buy_btn, "field 'mBtnCredit'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VerifyView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the target first means a second unbind hits the check above instead of nulling the
    // fields again.
    this.target = null;

    // Nulling each field lets the views be released with the screen; target code that reads these
    // fields after unbind gets null.
    target.img_departure_airline = null;
    target.txt_origin_abb = null;
    target.txt_destination_abb = null;
    target.txt_price = null;
    target.txt_departure_time = null;
    target.txt_arrive_time = null;
    target.txt_flight_class = null;
    target.txt_flight_number = null;
    target.txt_flight_date = null;
    target.txt_rule = null;
    target.cb = null;
    target.back_btn = null;
    target.mRecyclerView = null;
    target.mBtnOnline = null;
    target.mBtnCredit = null;
  }
}
