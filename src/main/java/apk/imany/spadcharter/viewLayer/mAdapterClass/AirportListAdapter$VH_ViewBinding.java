/*
 * Connects an AirportListAdapter.VH to its row layout and later releases it. The constructor finds
 * the R.id.txt_airport_name_fa view in the source view and stores it in the holder's
 * txtAirportNameFa field, and unbind clears that field again.
 */
package apk.imany.spadcharter.viewLayer.mAdapterClass;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import apk.imany.spadcharter.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class AirportListAdapter$VH_ViewBinding implements Unbinder {
  private AirportListAdapter.VH target;

  @UiThread
  public AirportListAdapter$VH_ViewBinding(AirportListAdapter.VH target, View source) {
    this.target = target;

    target.txtAirportNameFa = Utils.findRequiredViewAsType(source, R.id.txt_airport_name_fa, "field 'txtAirportNameFa'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AirportListAdapter.VH target = this.target;
    // Clearing target before nulling the field makes a second unbind call throw, so each binding
    // can be released only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtAirportNameFa = null;
  }
}
