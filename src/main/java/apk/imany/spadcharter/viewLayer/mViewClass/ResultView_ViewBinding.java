/*
 * Binds the five ButterKnife-annotated ResultView fields to their views and clears them again on
 * unbind. The one-argument constructor searches the activity's decor view, while the two-argument
 * one searches any given root. Each lookup throws when a view is missing or has the wrong type.
 */
package apk.imany.spadcharter.viewLayer.mViewClass;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import apk.imany.spadcharter.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class ResultView_ViewBinding implements Unbinder {
  private ResultView target;

  @UiThread
  public ResultView_ViewBinding(ResultView target) {
    // The window's decor view holds the whole content layout, so every bound id is searched within
    // it.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ResultView_ViewBinding(ResultView target, View source) {
    this.target = target;

    target.mLayNextDay = Utils.findRequiredViewAsType(source, R.id.lay_next_day, "field 'mLayNextDay'", LinearLayout.class);
    target.mLayPreDay = Utils.findRequiredViewAsType(source, R.id.lay_pre_day, "field 'mLayPreDay'", LinearLayout.class);
    target.txt_date_toolbar = Utils.findRequiredViewAsType(source, R.id.txt_date_toolbar, "field 'txt_date_toolbar'", TextView.class);
    target.txt_origin_toolbar = Utils.findRequiredViewAsType(source, R.id.txt_origin_toolbar, "field 'txt_origin_toolbar'", TextView.class);
    target.txt_destination_toolbar = Utils.findRequiredViewAsType(source, R.id.txt_destination_toolbar, "field 'txt_destination_toolbar'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ResultView target = this.target;
    // A second unbind throws, since the first one sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mLayNextDay = null;
    target.mLayPreDay = null;
    target.txt_date_toolbar = null;
    target.txt_origin_toolbar = null;
    target.txt_destination_toolbar = null;
  }
}
