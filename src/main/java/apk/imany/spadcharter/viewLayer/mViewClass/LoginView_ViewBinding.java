/*
 * Assigns a LoginView's annotated view fields by looking each id up under a root view, and routes
 * clicks on the country-code label to onClickCountryCode. unbind reverses this: it nulls the
 * fields and detaches that listener, and it may run only once.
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
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class LoginView_ViewBinding implements Unbinder {
  private LoginView target;

  private View view2131296689;

  @UiThread
  public LoginView_ViewBinding(LoginView target) {
    // With no explicit root, lookups start at the window's decor view, so setContentView must
    // already have run.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LoginView_ViewBinding(final LoginView target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is missing or the view has the wrong type. The quoted
    // text names the field in that error.
    target.edit_mobile = Utils.findRequiredViewAsType(source, R.id.edit_mobile, "field 'edit_mobile'", EditText.class);
    target.edit_password = Utils.findRequiredViewAsType(source, R.id.edit_password, "field 'edit_password'", EditText.class);
    target.search_btn = Utils.findRequiredViewAsType(source, R.id.search_btn, "field 'search_btn'", Button.class);
    target.txt_join_view = Utils.findRequiredViewAsType(source, R.id.txt_join_view, "field 'txt_join_view'", TextView.class);
    target.txt_pass_recovery = Utils.findRequiredViewAsType(source, R.id.txt_pass_recovery, "field 'txt_pass_recovery'", TextView.class);
    view = Utils.findRequiredView(source, R.id.txt_country_code, "field 'txt_country_code' and method 'onClickCountryCode'");
    target.txt_country_code = Utils.castView(view, R.id.txt_country_code, "field 'txt_country_code'", TextView.class);
    // Kept so unbind can remove the listener from this exact view.
    view2131296689 = view;
    // ButterKnife's debouncing listener drops extra clicks that arrive before the first one has
    // been handled, so a quick double tap opens one dialog.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickCountryCode();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    LoginView target = this.target;
    // A second unbind fails at once instead of touching fields that were already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.edit_mobile = null;
    target.edit_password = null;
    target.search_btn = null;
    target.txt_join_view = null;
    target.txt_pass_recovery = null;
    target.txt_country_code = null;

    view2131296689.setOnClickListener(null);
    view2131296689 = null;
  }
}
