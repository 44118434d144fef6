/*
 * Connects a DFRuleAdapter.VH to its row: the constructor looks up the title and rule TextViews by
 * id in the source view and assigns them to the holder, and unbind releases the target and nulls
 * both fields.
 */
package apk.imany.spadcharter.viewLayer.mAdapterClass;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import apk.imany.spadcharter.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class DFRuleAdapter$VH_ViewBinding implements Unbinder {
  private DFRuleAdapter.VH target;

  @UiThread
  public DFRuleAdapter$VH_ViewBinding(DFRuleAdapter.VH target, View source) {
    this.target = target;

    // Each lookup throws, naming the quoted field, if the id is missing or the view is not a
    // TextView.
    target.txt_title = Utils.findRequiredViewAsType(source, R.id.txt_title, "field 'txt_title'", TextView.class);
    target.txt_rule = Utils.findRequiredViewAsType(source, R.id.txt_rule, "field 'txt_rule'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DFRuleAdapter.VH target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Once target is null, any further unbind call throws at the check above.
    this.target = null;

    target.txt_title = null;
    target.txt_rule = null;
  }
}
