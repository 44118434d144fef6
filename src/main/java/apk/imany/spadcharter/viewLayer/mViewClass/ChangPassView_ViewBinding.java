/*
 * Finds each view that ChangPassView marks with @BindView inside a root view, casts it to the
 * field's type and assigns it to that field. unbind clears those fields again. Every lookup is
 * required and fails when its id is missing, so the content view must be set before binding.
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

public class ChangPassView_ViewBinding implements Unbinder {
  private ChangPassView target;

  @UiThread
  public ChangPassView_ViewBinding(ChangPassView target) {
    // The one-argument form searches the window's decor view, which covers the whole activity
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChangPassView_ViewBinding(ChangPassView target, View source) {
    this.target = target;

    target.edit_old_pass = Utils.findRequiredViewAsType(source, R.id.edit_old_pass, "field 'edit_old_pass'", EditText.class);
    target.edit_new_password = Utils.findRequiredViewAsType(source, R.id.edit_new_password, "field 'edit_new_password'", EditText.class);
    target.edit_re_new_password = Utils.findRequiredViewAsType(source, R.id.edit_re_new_password, "field 'edit_re_new_password'", EditText.class);
    target.back_btn = Utils.findRequiredViewAsType(source, R.id.back_btn, "field 'back_btn'", ImageView.class);
    target.btn_change_pass = Utils.findRequiredViewAsType(source, R.id.btn_change_pass, "field 'btn_change_pass'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChangPassView target = this.target;
    // unbind may run only once. After the first call target is null, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.edit_old_pass = null;
    target.edit_new_password = null;
    target.edit_re_new_password = null;
    target.back_btn = null;
    target.btn_change_pass = null;
  }
}
