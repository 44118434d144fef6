/*
 * Shows one card for each departure of a domestic flight search in a RecyclerView, reading the
 * rows straight from the response's departure list. onBindViewHolder fills a card with the airline
 * logo, route, time, price and capacity. It then picks the button state by comparing the seat
 * count with the total of adults, children and infants given at construction. Buy and rule clicks
 * pass the row's departure to the ResultView, and a buy click only goes through when there are
 * enough seats. lastPosition is shared across binds so that each row animates the first time it
 * appears further down the list.
 */
package apk.imany.spadcharter.viewLayer.mAdapterClass;

import android.support.annotation.NonNull;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import apk.imany.spadcharter.R;
import apk.imany.spadcharter.modelLayer.mApi.model.response.RspDomesticFlight;
import apk.imany.spadcharter.other.Utils;
import apk.imany.spadcharter.viewLayer.mViewClass.ResultView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

public class ResultDFlightAdapter extends RecyclerView.Adapter<ResultDFlightAdapter.VH> {
    private ResultView mResultView;
    private RspDomesticFlight mRspDomesticFlight;
    private final int mAdtNumber;
    private final int mChiNumber;
    private final int mInfNumber;
    /**
     * Highest position that has animated so far; it starts at -1 so that position 0 animates on
     * its first bind.
     */
    private Integer lastPosition = -1;

    /**
     * The response is kept by reference, and both getItemCount and every bind read its departure
     * list again each time.
     */
    public ResultDFlightAdapter(ResultView resultView, RspDomesticFlight rspDomesticFlight, int adtNumber, int chiNumber, int infNumber) {
        mResultView = resultView;
        mRspDomesticFlight = rspDomesticFlight;
        mAdtNumber = adtNumber;
        mChiNumber = chiNumber;
        mInfNumber = infNumber;
    }

    @NonNull
    @Override
    public VH onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_result_do_flight, parent, false);
        return new VH(v);
    }

    @Override
    public void onBindViewHolder(@NonNull VH holder, int position) {

        // Only positions above lastPosition animate, so scrolling back up does not replay the
        // slide-in. Each animated bind raises the mark to its position.
        if (position>lastPosition) {
            lastPosition = position;
            Animation anim = AnimationUtils.loadAnimation(holder.itemView.getContext(), android.R.anim.slide_in_left);
            holder.itemView.startAnimation(anim);
        }

        // The departure is looked up by adapter position in the same list that getItemCount
        // measures.
        final RspDomesticFlight.Items.Departure departure = mRspDomesticFlight.getItems().getDeparture().get(position);

        String airlineLogoUrl = "http://app.flightcharter.example/wp-content/themes/citynet/images/airlines/internal/<<IMAGE_NAME_REGEX>>.png";
        // String.replace swaps the literal placeholder, not a pattern, for the airline's IATA
        // code, giving a logo URL for each airline. Glide keeps the image in its disk cache so
        // rows of the same airline reuse it.
        airlineLogoUrl = airlineLogoUrl.replace("<<IMAGE_NAME_REGEX>>", departure.getIataCode());
        Glide.with(holder.itemView.getContext()).load(airlineLogoUrl).diskCacheStrategy(DiskCacheStrategy.ALL).into(holder.img_departure_airline);

        // Asterisks are removed from both city abbreviations before display.
        holder.txt_origin_abb.setText(departure.getOriginCityAbb().replace("*",""));

        holder.txt_destination_abb.setText(departure.getDestiCityAbb().replace("*",""));

        // An empty departure time clears the text, so a recycled card never keeps the time of the
        // row shown before.
        if (!departure.getDeptTime().equals("")) {
            holder.txt_departure_time.setText(" زمان حرکت : " + departure.getDeptTime());
        } else {
            holder.txt_departure_time.setText("");
        }

        String price;
        // The real price shows only for a discounted flight with enough seats, set below.
        holder.lay_real_price.setVisibility(View.GONE);

        // There are three capacity states. Zero seats shows the full label and the price text
        // close. Fewer seats than all passengers shows the price but labels the flight as short of
        // seats. Any other count is bookable. Every branch sets the button text and the rule
        // button's visibility, so a recycled card keeps neither from its previous row.
        if (departure.getCapacity() == 0){
            holder.btn_ticket_rule.setVisibility(View.GONE);
            holder.btn_buy.setText("ظرفیت تکمیل");
            price = "close";
        }else if (departure.getCapacity()<(mAdtNumber + mChiNumber + mInfNumber)) {
            // The price is the adult customer fare plus the adult tax, divided by 10, formatted by
            // Utils.withSeparator, with the toman label appended. For example, 1200000 + 50000 =
            // 1250000 gives 125000 before formatting.
            price = (Utils.withSeparator(String.valueOf((departure.getCustomerAdt() + departure.getTaxAdt())/10)) + " " + holder.itemView.getContext().getString(R.string.toman));
            holder.btn_ticket_rule.setVisibility(View.GONE);
            holder.btn_buy.setText("ظرفیت ناکافی");
        } else {
            price = (Utils.withSeparator(String.valueOf((departure.getCustomerAdt() + departure.getTaxAdt())/10)) + " " + holder.itemView.getContext().getString(R.string.toman));
            // When the customer fare is below the main fare, the main fare plus tax, divided the
            // same way, is shown as the real price beside the lower price.
            if (departure.getCustomerAdt()<departure.getMainAdt()){
                holder.lay_real_price.setVisibility(View.VISIBLE);
                String realPrice = Utils.withSeparator(String.valueOf((departure.getMainAdt() + departure.getTaxAdt())/10)) + " " + holder.itemView.getContext().getString(R.string.toman);
                holder.txt_real_price.setText(realPrice);
            }
            holder.btn_ticket_rule.setVisibility(View.VISIBLE);
            holder.btn_buy.setText("خرید");
        }
        holder.txt_price.setText(price);

        holder.txt_capacity_flight.setText(" ظرفیت : " + departure.getCapacity() + " نفر ");

        String flt = "";
        // Flight type codes map to labels; any other code leaves the label empty, so the class
        // line then ends in a bare separator.
        switch (departure.getFlightType()){
            case "float":
                flt = "سیستمی شناور";
                break;
            case "system":
                flt = " سیستمی";
                break;
            case "charter":
                flt = "چارتری";
                break;
        }
        String clas = departure.getCabinClass() + " / " + departure.getAirplaneName() + " / " + flt;
        holder.txt_class.setText(clas);

        // The capacity is checked when the button is clicked, so a full flight, or one with fewer
        // seats than passengers, never reaches onClickBuyDoFlightItem.
        holder.btn_buy.setOnClickListener(v -> {
            if (departure.getCapacity() >= (mAdtNumber + mChiNumber + mInfNumber))
            mResultView.onClickBuyDoFlightItem(departure);
        });

        // Rule clicks are forwarded without a capacity check, but the rule button is visible only
        // for a bookable flight.
        holder.btn_ticket_rule.setOnClickListener(v -> mResultView.onClickRuleDoFlightItem(departure));
    }

    @Override
    public int getItemCount() {
        return mRspDomesticFlight.getItems().getDeparture().size();
    }

    /**
     * Holder for one card; ButterKnife fills its view fields when it is constructed.
     */
    public class VH extends RecyclerView.ViewHolder {
        @BindView(R.id.root)
        CardView root;
        @BindView(R.id.img_departure_airline)
        ImageView img_departure_airline;
        @BindView(R.id.txt_origin_abb)
        TextView txt_origin_abb;
        @BindView(R.id.txt_destination_abb)
        TextView txt_destination_abb;
        @BindView(R.id.txt_price)
        TextView txt_price;
        @BindView(R.id.txt_real_price)
        TextView txt_real_price;
        @BindView(R.id.lay_real_price)
        RelativeLayout lay_real_price;
        @BindView(R.id.txt_departure_time)
        TextView txt_departure_time;
        @BindView(R.id.buy)
        Button btn_buy;
        @BindView(R.id.btn_ticket_rule)
        Button btn_ticket_rule;
        @BindView(R.id.txt_class)
        TextView txt_class;
        @BindView(R.id.capacity_flight)
        TextView txt_capacity_flight;

        public VH(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
