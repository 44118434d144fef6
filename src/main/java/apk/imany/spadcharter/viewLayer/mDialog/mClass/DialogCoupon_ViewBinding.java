/*
 * Wires a DialogCoupon to its inflated layout. The constructor looks up each of the five views by
 * id in the given source and stores it in the dialog's fields, and unbind clears those fields
 * again.
 */
package apk.imany.spadcharter.viewLayer.mDialog.mClass;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import apk.imany.spadcharter.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class DialogCoupon_ViewBinding implements Unbinder {
  private DialogCoupon target;

  @UiThread
  public DialogCoupon_ViewBinding(DialogCoupon target, View source) {
    this.target = target;

    // Each lookup is required, so if an id is missing from the source view, construction fails
    // instead of leaving a null field.
    target.coupon_code = Utils.findRequiredViewAsType(source, R.id.coupon_code, "field 'coupon_code'", TextView.class);
    target.amount_discount = Utils.findRequiredViewAsType(source, R.id.amount_discount, "field 'amount_discount'", TextView.class);
    target.expire_date = Utils.findRequiredViewAsType(source, R.id.expire_date, "field 'expire_date'", TextView.class);
    target.description = Utils.findRequiredViewAsType(source, R.id.description, "field 'description'", TextView.class);
    target.back_btn = Utils.findRequiredViewAsType(source, R.id.back_btn, "field 'back_btn'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DialogCoupon target = this.target;
    // Because target is nulled first, a second unbind throws instead of running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.coupon_code = null;
    target.amount_discount = null;
    target.expire_date = null;
    target.description = null;
    target.back_btn = null;
  }
}
