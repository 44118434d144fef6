/*
 * ButterKnife binding for DialogPassengerList: the constructor sets the dialog's passenger
 * RecyclerView and back ImageView fields, and unbind clears them. unbind works once per binding; a
 * second call throws because target is already null.
 */
package apk.imany.spadcharter.viewLayer.mDialog.mClass;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import apk.imany.spadcharter.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class DialogPassengerList_ViewBinding implements Unbinder {
  private DialogPassengerList target;

  /**
   * source is the view inflated from dialog_passenger_list; both ids are looked up inside it.
   */
  @UiThread
  public DialogPassengerList_ViewBinding(DialogPassengerList target, View source) {
    this.target = target;

    // findRequiredViewAsType throws when the id is missing from source or the view is not of the
    // given class.
    target.rv_passenger_list = Utils.findRequiredViewAsType(source, R.id.rv_passenger_list, "field 'rv_passenger_list'", RecyclerView.class);
    target.back_btn = Utils.findRequiredViewAsType(source, R.id.back_btn, "field 'back_btn'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DialogPassengerList target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv_passenger_list = null;
    target.back_btn = null;
  }
}
