/*
 * Binds the twelve annotated fields of JoinView to their layout views by id and nulls the same
 * twelve on unbind. The back button is not among them, because JoinView looks it up itself.
 * Construction goes through the decor view when only the activity is given, and
 * findRequiredViewAsType fails on a missing or wrongly typed view. Calling unbind twice throws
 * IllegalStateException, because the target is cleared first.
 */
package apk.imany.spadcharter.viewLayer.mViewClass;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.TextView;

import apk.imany.spadcharter.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class JoinView_ViewBinding implements Unbinder {
  private JoinView target;

  @UiThread
  public JoinView_ViewBinding(JoinView target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public JoinView_ViewBinding(JoinView target, View source) {
    this.target = target;

    // Each lookup must succeed, or binding stops at the first missing id before onCreate wires any
    // listener.
    target.rdb_male = Utils.findRequiredViewAsType(source, R.id.rdb_male, "field 'rdb_male'", RadioButton.class);
    target.rdb_female = Utils.findRequiredViewAsType(source, R.id.rdb_female, "field 'rdb_female'", RadioButton.class);
    target.edit_name = Utils.findRequiredViewAsType(source, R.id.edit_name, "field 'edit_name'", EditText.class);
    target.edit_family = Utils.findRequiredViewAsType(source, R.id.edit_family, "field 'edit_family'", EditText.class);
    target.edit_email = Utils.findRequiredViewAsType(source, R.id.edit_email, "field 'edit_email'", EditText.class);
    target.edit_password = Utils.findRequiredViewAsType(source, R.id.edit_password, "field 'edit_password'", EditText.class);
    target.edit_password_2 = Utils.findRequiredViewAsType(source, R.id.edit_password_2, "field 'edit_password_2'", EditText.class);
    target.txt_country_code = Utils.findRequiredViewAsType(source, R.id.txt_country_code, "field 'txt_country_code'", TextView.class);
    target.edit_mobile = Utils.findRequiredViewAsType(source, R.id.edit_mobile, "field 'edit_mobile'", EditText.class);
    target.txt_rule = Utils.findRequiredViewAsType(source, R.id.txt_rule, "field 'txt_rule'", TextView.class);
    target.btn_join = Utils.findRequiredViewAsType(source, R.id.btn_join, "field 'btn_join'", Button.class);
    target.login = Utils.findRequiredViewAsType(source, R.id.login, "field 'login'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    JoinView target = this.target;
    // The target reference is dropped before the fields are cleared, so any later unbind call
    // fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rdb_male = null;
    target.rdb_female = null;
    target.edit_name = null;
    target.edit_family = null;
    target.edit_email = null;
    target.edit_password = null;
    target.edit_password_2 = null;
    target.txt_country_code = null;
    target.edit_mobile = null;
    target.txt_rule = null;
    target.btn_join = null;
    target.login = null;
  }
}
