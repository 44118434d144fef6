/*
 * Binds a CountryAdapter.VH to its views. The constructor finds the country name TextView, the
 * country code TextView and the icon ImageView in the source view by id and stores them in the
 * holder. unbind, which may run only once, drops the target reference and nulls all three fields.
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

public class CountryAdapter$VH_ViewBinding implements Unbinder {
  private CountryAdapter.VH target;

  @UiThread
  public CountryAdapter$VH_ViewBinding(CountryAdapter.VH target, View source) {
    this.target = target;

    // Each required lookup fails, naming the quoted field, if the id is absent from the row or the
    // view is not of the requested class.
    target.txt_country_name = Utils.findRequiredViewAsType(source, R.id.txt_country_name, "field 'txt_country_name'", TextView.class);
    target.txt_country_code = Utils.findRequiredViewAsType(source, R.id.txt_country_code, "field 'txt_country_code'", TextView.class);
    target.img_icon = Utils.findRequiredViewAsType(source, R.id.img_icon, "field 'img_icon'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CountryAdapter.VH target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the fields, so a second unbind hits the null check and throws.
    this.target = null;

    target.txt_country_name = null;
    target.txt_country_code = null;
    target.img_icon = null;
  }
}
