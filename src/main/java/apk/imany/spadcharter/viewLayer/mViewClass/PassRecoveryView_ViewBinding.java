/*
 * Fills the three annotated view fields of a PassRecoveryView from a root view, and unbind clears
 * them again. It attaches no click handlers, because the activity sets its own listeners after
 * binding.
 */
package apk.imany.spadcharter.viewLayer.mViewClass;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import apk.imany.spadcharter.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class PassRecoveryView_ViewBinding implements Unbinder {
  private PassRecoveryView target;

  @UiThread
  public PassRecoveryView_ViewBinding(PassRecoveryView target) {
    // The lookup root defaults to the window's decor view, which needs the content view to be set
    // first.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PassRecoveryView_ViewBinding(PassRecoveryView target, View source) {
    this.target = target;

    // Each lookup throws, naming the field, if the id is absent or the view is of another type.
    target.edit_mobile = Utils.findRequiredViewAsType(source, R.id.edit_mobile, "field 'edit_mobile'", EditText.class);
    target.btn_forget_pass = Utils.findRequiredViewAsType(source, R.id.btn_forget_pass, "field 'btn_forget_pass'", Button.class);
    target.txt_country_code = Utils.findRequiredViewAsType(source, R.id.txt_country_code, "field 'txt_country_code'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PassRecoveryView target = this.target;
    // A repeated unbind throws rather than running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.edit_mobile = null;
    target.btn_forget_pass = null;
    target.txt_country_code = null;
  }
}
