/*
 * Finds each view that BookView marks with @BindView inside a root view, casts it to the field's
 * type and assigns it to that field. unbind clears those fields again. Every lookup is required
 * and fails when its id is absent, so binding must happen after the content view is set.
 */
package apk.imany.spadcharter.viewLayer.mViewClass;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import apk.imany.spadcharter.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class BookView_ViewBinding implements Unbinder {
  private BookView target;

  @UiThread
  public BookView_ViewBinding(BookView target) {
    // The one-argument form searches the window's decor view, which covers the whole activity
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BookView_ViewBinding(BookView target, View source) {
    this.target = target;

    target.back_btn = Utils.findRequiredViewAsType(source, R.id.back_btn, "field 'back_btn'", ImageView.class);
    target.txt_buy_visibility = Utils.findRequiredViewAsType(source, R.id.txt_buy_visibility, "field 'txt_buy_visibility'", TextView.class);
    target.img_buy_visibility = Utils.findRequiredViewAsType(source, R.id.img_buy_visibility, "field 'img_buy_visibility'", ImageView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv_book_view, "field 'mRecyclerView'", RecyclerView.class);
    target.cv_success_error = Utils.findRequiredViewAsType(source, R.id.cv_success_error, "field 'cv_success_error'", CardView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BookView target = this.target;
    // unbind may run only once. target is set to null on the first call, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.back_btn = null;
    target.txt_buy_visibility = null;
    target.img_buy_visibility = null;
    target.mRecyclerView = null;
    target.cv_success_error = null;
  }
}
