/*
 * Fills RuleView's three view fields by id and clears them again on unbind. The one-argument
 * constructor looks the views up in the activity window's decor view.
 */
package apk.imany.spadcharter.viewLayer.mViewClass;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import apk.imany.spadcharter.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class RuleView_ViewBinding implements Unbinder {
  private RuleView target;

  @UiThread
  public RuleView_ViewBinding(RuleView target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RuleView_ViewBinding(RuleView target, View source) {
    this.target = target;

    // Each lookup throws an exception naming the field if the id is not in the layout or the view
    // has a different type.
    target.btn_close = Utils.findRequiredViewAsType(source, R.id.btn_close, "field 'btn_close'", ImageView.class);
    target.btn_sys_rule = Utils.findRequiredViewAsType(source, R.id.btn_sys_rule, "field 'btn_sys_rule'", Button.class);
    target.btn_charter_rule = Utils.findRequiredViewAsType(source, R.id.btn_charter_rule, "field 'btn_charter_rule'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RuleView target = this.target;
    // unbind works once: the target is nulled, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btn_close = null;
    target.btn_sys_rule = null;
    target.btn_charter_rule = null;
  }
}
