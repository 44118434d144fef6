/*
 * Fills TrackOrderView's country-code TextView and sends its clicks to onClickCountryCode. unbind
 * removes both. The view is kept in its own field so unbind can still detach the listener after
 * the target reference is cleared.
 */
package apk.imany.spadcharter.viewLayer.mViewClass;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import apk.imany.spadcharter.R;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class TrackOrderView_ViewBinding implements Unbinder {
  private TrackOrderView target;

  private View txtCountryCodeView;

  @UiThread
  public TrackOrderView_ViewBinding(TrackOrderView target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TrackOrderView_ViewBinding(final TrackOrderView target, View source) {
    this.target = target;

    View view;
    // One lookup serves both the field and the click handler. It throws naming both if the id is
    // missing, and castView throws if the view is not a TextView.
    view = Utils.findRequiredView(source, R.id.txt_country_code, "field 'txt_country_code' and method 'onClickCountryCode'");
    target.txt_country_code = Utils.castView(view, R.id.txt_country_code, "field 'txt_country_code'", TextView.class);
    txtCountryCodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        // This uses the captured final target, not this.target, so clicks would still reach the
        // activity after unbind if the listener were left attached.
        target.onClickCountryCode();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    TrackOrderView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txt_country_code = null;

    // Removing the listener drops the anonymous handler, and with it the handler's reference to
    // the activity.
    txtCountryCodeView.setOnClickListener(null);
    txtCountryCodeView = null;
  }
}
