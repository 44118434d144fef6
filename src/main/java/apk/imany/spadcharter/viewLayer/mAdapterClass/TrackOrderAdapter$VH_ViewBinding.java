/*
 * Binds and releases the four text views of one passenger row in the order tracking list. The
 * constructor stores each view found by id in the holder. unbind nulls those fields and the
 * target, so a second call throws.
 */
package apk.imany.spadcharter.viewLayer.mAdapterClass;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import apk.imany.spadcharter.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class TrackOrderAdapter$VH_ViewBinding implements Unbinder {
	private TrackOrderAdapter.VH target;

	@UiThread
	public TrackOrderAdapter$VH_ViewBinding(TrackOrderAdapter.VH target, View source) {
		this.target = target;

		// Each lookup fails with an error naming the field if its id is absent from the row layout
		// or the view has another type.
		target.txt_name = Utils.findRequiredViewAsType(source, R.id.txt_name, "field 'txt_name'", TextView.class);
		target.txt_nat_code = Utils.findRequiredViewAsType(source, R.id.txt_nat_code, "field 'txt_nat_code'", TextView.class);
		target.txt_tick_number = Utils.findRequiredViewAsType(source, R.id.txt_tick_number, "field 'txt_tick_number'", TextView.class);
		target.txt_ref_number = Utils.findRequiredViewAsType(source, R.id.txt_ref_number, "field 'txt_ref_number'", TextView.class);
	}

	@Override
	@CallSuper
	public void unbind() {
		TrackOrderAdapter.VH target = this.target;
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.txt_name = null;
		target.txt_nat_code = null;
		target.txt_tick_number = null;
		target.txt_ref_number = null;
	}
}
