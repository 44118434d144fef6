/*
 * Looks up the twelve views of a flight report row by id and stores them in the holder: nine text
 * views and three buttons. Several field names differ from their ids. For example, txt_e_ticket_no
 * is read from txt_tick_number, and txt_purchase_date_and_time from txt_buy_date. Construction
 * fails if any view is missing or of the wrong type. Unbind nulls every field and may run only
 * once, since a second call throws.
 */
package apk.imany.spadcharter.viewLayer.mAdapterClass;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import apk.imany.spadcharter.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class ReportDFlightAdapter$VH_ViewBinding implements Unbinder {
  private ReportDFlightAdapter.VH target;

  @UiThread
  public ReportDFlightAdapter$VH_ViewBinding(ReportDFlightAdapter.VH target, View source) {
    this.target = target;

    target.txt_name = Utils.findRequiredViewAsType(source, R.id.txt_name, "field 'txt_name'", TextView.class);
    target.txt_airline = Utils.findRequiredViewAsType(source, R.id.txt_airline, "field 'txt_airline'", TextView.class);
    target.txt_e_ticket_no = Utils.findRequiredViewAsType(source, R.id.txt_tick_number, "field 'txt_e_ticket_no'", TextView.class);
    target.txt_reference_id = Utils.findRequiredViewAsType(source, R.id.txt_ref_number, "field 'txt_reference_id'", TextView.class);
    target.txt_purchase_date_and_time = Utils.findRequiredViewAsType(source, R.id.txt_buy_date, "field 'txt_purchase_date_and_time'", TextView.class);
    target.txt_buyer = Utils.findRequiredViewAsType(source, R.id.txt_buyer, "field 'txt_buyer'", TextView.class);
    target.txt_purchase_type = Utils.findRequiredViewAsType(source, R.id.txt_buy_type, "field 'txt_purchase_type'", TextView.class);
    target.txt_ticket_type = Utils.findRequiredViewAsType(source, R.id.txt_ticket_type, "field 'txt_ticket_type'", TextView.class);
    target.txt_price = Utils.findRequiredViewAsType(source, R.id.txt_price, "field 'txt_price'", TextView.class);
    // These three txt_ fields are Buttons found under btn_ ids, matching their Button declarations
    // in the holder.
    target.txt_show_ticket = Utils.findRequiredViewAsType(source, R.id.btn_show_ticket, "field 'txt_show_ticket'", Button.class);
    target.txt_refund = Utils.findRequiredViewAsType(source, R.id.btn_refund, "field 'txt_refund'", Button.class);
    target.txt_rules = Utils.findRequiredViewAsType(source, R.id.btn_rule, "field 'txt_rules'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ReportDFlightAdapter.VH target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target before the fields means a repeated unbind throws instead of clearing again.
    this.target = null;

    target.txt_name = null;
    target.txt_airline = null;
    target.txt_e_ticket_no = null;
    target.txt_reference_id = null;
    target.txt_purchase_date_and_time = null;
    target.txt_buyer = null;
    target.txt_purchase_type = null;
    target.txt_ticket_type = null;
    target.txt_price = null;
    target.txt_show_ticket = null;
    target.txt_refund = null;
    target.txt_rules = null;
  }
}
