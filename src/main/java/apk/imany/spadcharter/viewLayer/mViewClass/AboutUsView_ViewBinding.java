/*
 * Binds AboutUsView's back button and version label by id and clears both on unbind; a second
 * unbind throws IllegalStateException.
 */
package apk.imany.spadcharter.viewLayer.mViewClass;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import apk.imany.spadcharter.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class AboutUsView_ViewBinding implements Unbinder {
  private AboutUsView target;

  @UiThread
  public AboutUsView_ViewBinding(AboutUsView target) {
    // For an activity, the views are searched from the window's decor view, which holds all the
    // content set by setContentView.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AboutUsView_ViewBinding(AboutUsView target, View source) {
    this.target = target;

    target.back_btn = Utils.findRequiredViewAsType(source, R.id.back_btn, "field 'back_btn'", ImageView.class);
    // Both lookups are required, so a layout missing either id fails here.
    target.text_version = Utils.findRequiredViewAsType(source, R.id.text_version, "field 'text_version'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AboutUsView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.back_btn = null;
    target.text_version = null;
  }
}
