/*
 * Binds and releases the views of one flight-result card holder. The constructor looks up each
 * view by id inside the card's root view and stores it in the matching holder field. The holder's
 * constructor reaches this class through ButterKnife.bind, so the lookups run once per inflated
 * card. Later, unbind clears those same fields.
 */
package apk.imany.spadcharter.viewLayer.mAdapterClass;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.CardView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import apk.imany.spadcharter.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class ResultDFlightAdapter$VH_ViewBinding implements Unbinder {
	/**
	 * Holder whose fields get filled; unbind sets this to null so that a second unbind can be
	 * detected.
	 */
	private ResultDFlightAdapter.VH target;

	@UiThread
	public ResultDFlightAdapter$VH_ViewBinding(ResultDFlightAdapter.VH target, View source) {
		this.target = target;

		// findRequiredViewAsType fails if the id is missing from the card layout or the view has
		// another type, and the quoted field name goes into that error.
		target.root = Utils.findRequiredViewAsType(source, R.id.root, "field 'root'", CardView.class);
		target.img_departure_airline = Utils.findRequiredViewAsType(source, R.id.img_departure_airline, "field 'img_departure_airline'", ImageView.class);
		target.txt_origin_abb = Utils.findRequiredViewAsType(source, R.id.txt_origin_abb, "field 'txt_origin_abb'", TextView.class);
		target.txt_destination_abb = Utils.findRequiredViewAsType(source, R.id.txt_destination_abb, "field 'txt_destination_abb'", TextView.class);
		target.txt_price = Utils.findRequiredViewAsType(source, R.id.txt_price, "field 'txt_price'", TextView.class);
		target.txt_real_price = Utils.findRequiredViewAsType(source, R.id.txt_real_price, "field 'txt_real_price'", TextView.class);
		target.lay_real_price = Utils.findRequiredViewAsType(source, R.id.lay_real_price, "field 'lay_real_price'", RelativeLayout.class);
		target.txt_departure_time = Utils.findRequiredViewAsType(source, R.id.txt_departure_time, "field 'txt_departure_time'", TextView.class);
		// The buy button is looked up under the id buy, not btn_buy, matching the @BindView on the
		// holder field.
		target.btn_buy = Utils.findRequiredViewAsType(source, R.id.buy, "field 'btn_buy'", Button.class);
		target.btn_ticket_rule = Utils.findRequiredViewAsType(source, R.id.btn_ticket_rule, "field 'btn_ticket_rule'", Button.class);
		target.txt_class = Utils.findRequiredViewAsType(source, R.id.txt_class, "field 'txt_class'", TextView.class);
		// Likewise, txt_capacity_flight is filled from the id capacity_flight.
		target.txt_capacity_flight = Utils.findRequiredViewAsType(source, R.id.capacity_flight, "field 'txt_capacity_flight'", TextView.class);
	}

	@Override
	@CallSuper
	public void unbind() {
		ResultDFlightAdapter.VH target = this.target;
		// The first call nulls target, so calling unbind a second time finds null here and throws.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		// Dropping every view reference lets the card's views be collected while the holder object
		// itself is still referenced.
		target.root = null;
		target.img_departure_airline = null;
		target.txt_origin_abb = null;
		target.txt_destination_abb = null;
		target.txt_price = null;
		target.txt_real_price = null;
		target.lay_real_price = null;
		target.txt_departure_time = null;
		target.btn_buy = null;
		target.btn_ticket_rule = null;
		target.txt_class = null;
		target.txt_capacity_flight = null;
	}
}
