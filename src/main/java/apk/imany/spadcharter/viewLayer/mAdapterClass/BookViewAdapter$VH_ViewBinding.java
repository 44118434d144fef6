/*
 * Wires a BookViewAdapter.VH to its row layout. The constructor looks up five TextViews and two
 * Buttons by id in the source view and assigns each one to the matching holder field, and unbind
 * sets all seven fields back to null. Each lookup goes through Utils.findRequiredViewAsType, which
 * fails, naming the quoted field, when the id is missing or the view has the wrong type.
 */
package apk.imany.spadcharter.viewLayer.mAdapterClass;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import apk.imany.spadcharter.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class BookViewAdapter$VH_ViewBinding implements Unbinder {
  private BookViewAdapter.VH target;

  @UiThread
  public BookViewAdapter$VH_ViewBinding(BookViewAdapter.VH target, View source) {
    this.target = target;

    target.txt_title = Utils.findRequiredViewAsType(source, R.id.txt_title, "field 'txt_title'", TextView.class);
    target.full_name = Utils.findRequiredViewAsType(source, R.id.full_name, "field 'full_name'", TextView.class);
    target.nationality = Utils.findRequiredViewAsType(source, R.id.nationality, "field 'nationality'", TextView.class);
    target.ticket_number = Utils.findRequiredViewAsType(source, R.id.ticket_number, "field 'ticket_number'", TextView.class);
    target.ref_number = Utils.findRequiredViewAsType(source, R.id.ref_number, "field 'ref_number'", TextView.class);
    target.btn_show_ticket = Utils.findRequiredViewAsType(source, R.id.btn_show_ticket, "field 'btn_show_ticket'", Button.class);
    target.btn_print_ticket = Utils.findRequiredViewAsType(source, R.id.btn_print_ticket, "field 'btn_print_ticket'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BookViewAdapter.VH target = this.target;
    // Reading and clearing target first makes a repeated unbind throw, rather than nulling the
    // fields a second time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txt_title = null;
    target.full_name = null;
    target.nationality = null;
    target.ticket_number = null;
    target.ref_number = null;
    target.btn_show_ticket = null;
    target.btn_print_ticket = null;
  }
}
