/*
 * Connects an AddPassengerView activity to its layout. The one-argument constructor searches the
 * window's decor view, and the two-argument one looks up twenty views by id and stores each in the
 * matching field of the activity. unbind sets all those fields back to null. The fields cover a
 * back button, six EditTexts, a submit button, seven Spinners, two nationality TextViews and their
 * LinearLayout, plus the page title and icon.
 */
package apk.imany.spadcharter.viewLayer.mViewClass;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import apk.imany.spadcharter.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class AddPassengerView_ViewBinding implements Unbinder {
  private AddPassengerView target;

  @UiThread
  public AddPassengerView_ViewBinding(AddPassengerView target) {
    // Hands the decor view to the two-argument constructor; the decor view is the root that holds
    // whatever the activity passed to setContentView.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddPassengerView_ViewBinding(AddPassengerView target, View source) {
    this.target = target;

    // Every lookup is required and typed: a missing id or a view of another class stops
    // construction, so the layout must define all twenty ids with these widget types.
    target.back_btn = Utils.findRequiredViewAsType(source, R.id.back_btn, "field 'back_btn'", ImageView.class);
    target.edit_name_fa = Utils.findRequiredViewAsType(source, R.id.edit_name_fa, "field 'edit_name_fa'", EditText.class);
    target.edit_last_name_fa = Utils.findRequiredViewAsType(source, R.id.edit_last_name_fa, "field 'edit_last_name_fa'", EditText.class);
    target.edit_name_en = Utils.findRequiredViewAsType(source, R.id.edit_name_en, "field 'edit_name_en'", EditText.class);
    target.edit_last_name_en = Utils.findRequiredViewAsType(source, R.id.edit_last_name_en, "field 'edit_last_name_en'", EditText.class);
    target.edit_nat_id = Utils.findRequiredViewAsType(source, R.id.edit_nat_id, "field 'edit_nat_id'", EditText.class);
    target.edit_pass_number = Utils.findRequiredViewAsType(source, R.id.edit_pass_number, "field 'edit_pass_number'", EditText.class);
    target.btn_submit = Utils.findRequiredViewAsType(source, R.id.btn_submit, "field 'btn_submit'", Button.class);
    // Seven Spinners follow: one for sex, then two separate year, month and day sets, the second
    // with a _pass suffix.
    target.spn_sex = Utils.findRequiredViewAsType(source, R.id.spn_sex, "field 'spn_sex'", Spinner.class);
    target.spn_year = Utils.findRequiredViewAsType(source, R.id.spn_year, "field 'spn_year'", Spinner.class);
    target.spn_month = Utils.findRequiredViewAsType(source, R.id.spn_month, "field 'spn_month'", Spinner.class);
    target.spn_day = Utils.findRequiredViewAsType(source, R.id.spn_day, "field 'spn_day'", Spinner.class);
    target.spn_year_pass = Utils.findRequiredViewAsType(source, R.id.spn_year_pass, "field 'spn_year_pass'", Spinner.class);
    target.spn_month_pass = Utils.findRequiredViewAsType(source, R.id.spn_month_pass, "field 'spn_month_pass'", Spinner.class);
    target.spn_day_pass = Utils.findRequiredViewAsType(source, R.id.spn_day_pass, "field 'spn_day_pass'", Spinner.class);
    target.code_nationality = Utils.findRequiredViewAsType(source, R.id.code_nationality, "field 'code_nationality'", TextView.class);
    target.name_nationality = Utils.findRequiredViewAsType(source, R.id.name_nationality, "field 'name_nationality'", TextView.class);
    // nationality is bound as a LinearLayout, unlike the two TextViews before it.
    target.nationality = Utils.findRequiredViewAsType(source, R.id.nationality, "field 'nationality'", LinearLayout.class);
    target.title_page = Utils.findRequiredViewAsType(source, R.id.title_page, "field 'title_page'", TextView.class);
    target.page_icon = Utils.findRequiredViewAsType(source, R.id.page_icon, "field 'page_icon'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AddPassengerView target = this.target;
    // Checking target and then nulling it makes unbind one-shot; a second call throws
    // IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields drops the activity's references to the views, so the activity must not
    // touch them after unbind.
    target.back_btn = null;
    target.edit_name_fa = null;
    target.edit_last_name_fa = null;
    target.edit_name_en = null;
    target.edit_last_name_en = null;
    target.edit_nat_id = null;
    target.edit_pass_number = null;
    target.btn_submit = null;
    target.spn_sex = null;
    target.spn_year = null;
    target.spn_month = null;
    target.spn_day = null;
    target.spn_year_pass = null;
    target.spn_month_pass = null;
    target.spn_day_pass = null;
    target.code_nationality = null;
    target.name_nationality = null;
    target.nationality = null;
    target.title_page = null;
    target.page_icon = null;
  }
}
