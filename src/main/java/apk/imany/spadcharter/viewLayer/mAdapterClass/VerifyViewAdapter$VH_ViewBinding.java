/*
 * Binds and releases the five text views of one passenger summary row. The constructor looks each
 * view up by id in the row view and stores it in the holder. unbind nulls those fields and throws
 * if it is called a second time.
 */
package apk.imany.spadcharter.viewLayer.mAdapterClass;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import apk.imany.spadcharter.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class VerifyViewAdapter$VH_ViewBinding implements Unbinder {
	private VerifyViewAdapter.VH target;

	@UiThread
	public VerifyViewAdapter$VH_ViewBinding(VerifyViewAdapter.VH target, View source) {
		this.target = target;

		// A view missing from the layout, or one of another type, fails here with an error naming
		// the field.
		target.txt_title = Utils.findRequiredViewAsType(source, R.id.txt_title, "field 'txt_title'", TextView.class);
		target.full_name = Utils.findRequiredViewAsType(source, R.id.full_name, "field 'full_name'", TextView.class);
		target.bir_date = Utils.findRequiredViewAsType(source, R.id.bir_date, "field 'bir_date'", TextView.class);
		target.nat_code = Utils.findRequiredViewAsType(source, R.id.nat_code, "field 'nat_code'", TextView.class);
		target.nationality = Utils.findRequiredViewAsType(source, R.id.nationality, "field 'nationality'", TextView.class);
	}

	@Override
	@CallSuper
	public void unbind() {
		VerifyViewAdapter.VH target = this.target;
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.txt_title = null;
		target.full_name = null;
		target.bir_date = null;
		target.nat_code = null;
		target.nationality = null;
	}
}
