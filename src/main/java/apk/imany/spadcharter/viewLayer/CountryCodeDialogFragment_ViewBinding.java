/*
 * ButterKnife binding for CountryCodeDialogFragment: the constructor sets the fragment's search
 * EditText and country RecyclerView fields, and unbind clears them. unbind works once per binding;
 * a second call throws because target is already null.
 */
package apk.imany.spadcharter.viewLayer;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;

import apk.imany.spadcharter.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class CountryCodeDialogFragment_ViewBinding implements Unbinder {
  private CountryCodeDialogFragment target;

  /**
   * source is the view inflated in onCreateView; both ids are looked up inside it.
   */
  @UiThread
  public CountryCodeDialogFragment_ViewBinding(CountryCodeDialogFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws when the id is missing from source or the view is not of the
    // given class.
    target.edt_search = Utils.findRequiredViewAsType(source, R.id.edt_search, "field 'edt_search'", EditText.class);
    target.lst_countries = Utils.findRequiredViewAsType(source, R.id.lst_countries, "field 'lst_countries'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CountryCodeDialogFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.edt_search = null;
    target.lst_countries = null;
  }
}
