/*
 * Binds the three annotated fields of IncAmountView to their layout views by id and clears them
 * again on unbind. The one-argument constructor uses the activity's decor view as the search root.
 * findRequiredViewAsType fails when a view with the id is missing or of another type. A second
 * unbind throws.
 */
package apk.imany.spadcharter.viewLayer.mViewClass;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import apk.imany.spadcharter.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class IncAmountView_ViewBinding implements Unbinder {
  private IncAmountView target;

  @UiThread
  public IncAmountView_ViewBinding(IncAmountView target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public IncAmountView_ViewBinding(IncAmountView target, View source) {
    this.target = target;

    target.edit_inc_amount = Utils.findRequiredViewAsType(source, R.id.edit_inc_amount, "field 'edit_inc_amount'", EditText.class);
    target.btn_inc_amount = Utils.findRequiredViewAsType(source, R.id.btn_inc_amount, "field 'btn_inc_amount'", Button.class);
    target.back_btn = Utils.findRequiredViewAsType(source, R.id.back_btn, "field 'back_btn'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    IncAmountView target = this.target;
    // Guards against a second unbind; the target is cleared before the fields, so a repeated call
    // always throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.edit_inc_amount = null;
    target.btn_inc_amount = null;
    target.back_btn = null;
  }
}
