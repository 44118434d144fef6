/*
 * Fills the five annotated view fields of a PassengerListView from a root view, and unbind clears
 * them. No listeners are attached here; the activity sets its own click and text handlers after
 * binding.
 */
package apk.imany.spadcharter.viewLayer.mViewClass;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import apk.imany.spadcharter.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class PassengerListView_ViewBinding implements Unbinder {
  private PassengerListView target;

  @UiThread
  public PassengerListView_ViewBinding(PassengerListView target) {
    // Uses the window's decor view as the lookup root, so the layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PassengerListView_ViewBinding(PassengerListView target, View source) {
    this.target = target;

    // Each required lookup throws if the id is missing or the view is not the stated type, and the
    // message names the field.
    target.img_add_passenger = Utils.findRequiredViewAsType(source, R.id.img_add_passenger, "field 'img_add_passenger'", ImageView.class);
    target.back_btn = Utils.findRequiredViewAsType(source, R.id.back_btn, "field 'back_btn'", ImageView.class);
    target.rv_passenger_list = Utils.findRequiredViewAsType(source, R.id.rv_passenger_list, "field 'rv_passenger_list'", RecyclerView.class);
    target.edit_search = Utils.findRequiredViewAsType(source, R.id.edit_search, "field 'edit_search'", EditText.class);
    target.lay_add_passenger = Utils.findRequiredViewAsType(source, R.id.lay_add_passenger, "field 'lay_add_passenger'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PassengerListView target = this.target;
    // Fails at once if the bindings were already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target reference is dropped before the fields are nulled, so afterwards this object no
    // longer holds the activity.
    this.target = null;

    target.img_add_passenger = null;
    target.back_btn = null;
    target.rv_passenger_list = null;
    target.edit_search = null;
    target.lay_add_passenger = null;
  }
}
