/*
 * Wires a CountryCodeAdapter.VH to its row: the constructor finds the code-name TextView and the
 * flag ImageView by id in the source view and stores them in the holder. unbind nulls both fields
 * and the target, so it can succeed only once.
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

public class CountryCodeAdapter$VH_ViewBinding implements Unbinder {
  private CountryCodeAdapter.VH target;

  @UiThread
  public CountryCodeAdapter$VH_ViewBinding(CountryCodeAdapter.VH target, View source) {
    this.target = target;

    // A missing id or a view of the wrong class makes the lookup fail, naming the quoted field.
    target.txt_code_name = Utils.findRequiredViewAsType(source, R.id.txt_code_name, "field 'txt_code_name'", TextView.class);
    target.img_flag = Utils.findRequiredViewAsType(source, R.id.img_flag, "field 'img_flag'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CountryCodeAdapter.VH target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target here is what lets the check above catch a repeated unbind.
    this.target = null;

    target.txt_code_name = null;
    target.img_flag = null;
  }
}
