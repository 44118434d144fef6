/*
 * Connects a ContactUsView to its back button: each constructor finds back_btn in a view tree and
 * stores it on the target, and the one-argument form searches the screen window's decor view.
 * unbind clears both that field and the stored target.
 */
package apk.imany.spadcharter.viewLayer.mViewClass;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import apk.imany.spadcharter.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class ContactUsView_ViewBinding implements Unbinder {
  private ContactUsView target;

  @UiThread
  public ContactUsView_ViewBinding(ContactUsView target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ContactUsView_ViewBinding(ContactUsView target, View source) {
    this.target = target;

    // Throws if the id is missing from the view or has another type.
    target.back_btn = Utils.findRequiredViewAsType(source, R.id.back_btn, "field 'back_btn'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ContactUsView target = this.target;
    // A second call to unbind fails here, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.back_btn = null;
  }
}
