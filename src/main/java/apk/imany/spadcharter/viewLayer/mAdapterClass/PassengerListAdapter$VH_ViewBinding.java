/*
 * Binds the three views of a passenger row holder by their ids in the inflated row view, and
 * clears them again on unbind. The constructor fails at once if any of the views is missing or has
 * the wrong type. Unbind may run only once per binding, because a second call throws.
 */
package apk.imany.spadcharter.viewLayer.mAdapterClass;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import apk.imany.spadcharter.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class PassengerListAdapter$VH_ViewBinding implements Unbinder {
  private PassengerListAdapter.VH target;

  @UiThread
  public PassengerListAdapter$VH_ViewBinding(PassengerListAdapter.VH target, View source) {
    this.target = target;

    target.txt_passenger_full_name_fa = Utils.findRequiredViewAsType(source, R.id.txt_passenger_full_name_fa, "field 'txt_passenger_full_name_fa'", TextView.class);
    target.txt_passenger_full_name_en = Utils.findRequiredViewAsType(source, R.id.txt_passenger_full_name_en, "field 'txt_passenger_full_name_en'", TextView.class);
    target.img_more = Utils.findRequiredViewAsType(source, R.id.img_more, "field 'img_more'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PassengerListAdapter.VH target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields makes a repeated unbind hit the null check above instead
    // of running again.
    this.target = null;

    target.txt_passenger_full_name_fa = null;
    target.txt_passenger_full_name_en = null;
    target.img_more = null;
  }
}
