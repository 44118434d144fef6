/*
 * Converts the raw detail reply, whose airplane_name arrives as an untyped JsonElement, into
 * RspFDetailItem with a typed AirPlaneName. convertToOptimal walks dept and then ret. For each raw
 * flight it builds one RspFlightDetailItem from that flight's getters and appends it through
 * getDept or getRet, which create the target lists on first use. Input order is kept within each
 * list.
 */
package apk.imany.spadcharter.modelLayer.mApi.model.response;

import com.google.gson.GsonBuilder;

import java.util.ArrayList;

public class RspFDetailItemTemp {
    private ArrayList<RspFlightDetailItemTemp> dept;
    private ArrayList<RspFlightDetailItemTemp> ret;

    public RspFDetailItem convertToOptimal() {
        RspFDetailItem detailItem = new RspFDetailItem();

        RspFlightDetailItem.AirPlaneName airplaneName;
        RspFlightDetailItem flight;

        // A null dept or ret list makes the for-each throw NullPointerException. The airplane name
        // has four cases: a string primitive such as "A320" becomes AirPlaneName("", "A320"); a
        // number primitive becomes its text the same way; an array or JsonNull is written as JSON
        // text, so JsonNull gives "null"; an object or a Java null goes to a freshly built Gson,
        // which returns null for a null element.
        for (RspFlightDetailItemTemp rawFlight : dept) {
            // a plain (non-object) airplane name is wrapped by its text, otherwise it is parsed
            if (rawFlight.getAirplane_name() != null && rawFlight.getAirplane_name().isJsonObject() == false)
                airplaneName = new RspFlightDetailItem.AirPlaneName("", rawFlight.getAirplane_name().isJsonPrimitive()
                        ? rawFlight.getAirplane_name().getAsString() : rawFlight.getAirplane_name().toString());
            else
                airplaneName = new GsonBuilder().create().fromJson(rawFlight.getAirplane_name(), RspFlightDetailItem.AirPlaneName.class);

            // Arguments are positional, so their order must follow the RspFlightDetailItem
            // constructor parameter by parameter.
            flight = new RspFlightDetailItem(
                    rawFlight.getFlight_class(),
                    rawFlight.getDept_time(), rawFlight.getArr_time(), rawFlight.getAirline_name(), rawFlight.getIata_code(),
                    rawFlight.getDept_date(), rawFlight.getDept_date_j(), rawFlight.getArr_date(), rawFlight.getArr_date_j(),
                    rawFlight.getFlight_no(), rawFlight.getAir_equip_type(), rawFlight.getElaps(),
                    rawFlight.getDept_loc_code(), rawFlight.getArr_loc_code(),
                    airplaneName, rawFlight.getDept_terminal(), rawFlight.getArr_terminal(),
                    rawFlight.getDept_airport(), rawFlight.getArr_airport(), rawFlight.getOrigin_city(), rawFlight.getArr_city(),
                    rawFlight.getOrigin_country(), rawFlight.getArr_country(),
                    rawFlight.getBag_adult(), rawFlight.getBag_child(), rawFlight.getBag_infant());
            detailItem.getDept().add(flight);
        }

        // Same conversion as the dept loop, applied to ret. The two bodies must be changed
        // together to stay consistent.
        for (RspFlightDetailItemTemp rawFlight : ret) {
            if (rawFlight.getAirplane_name() != null && rawFlight.getAirplane_name().isJsonObject() == false)
                airplaneName = new RspFlightDetailItem.AirPlaneName("", rawFlight.getAirplane_name().isJsonPrimitive()
                        ? rawFlight.getAirplane_name().getAsString() : rawFlight.getAirplane_name().toString());
            else
                airplaneName = new GsonBuilder().create().fromJson(rawFlight.getAirplane_name(), RspFlightDetailItem.AirPlaneName.class);

            flight = new RspFlightDetailItem(
                    rawFlight.getFlight_class(),
                    rawFlight.getDept_time(), rawFlight.getArr_time(), rawFlight.getAirline_name(), rawFlight.getIata_code(),
                    rawFlight.getDept_date(), rawFlight.getDept_date_j(), rawFlight.getArr_date(), rawFlight.getArr_date_j(),
                    rawFlight.getFlight_no(), rawFlight.getAir_equip_type(), rawFlight.getElaps(),
                    rawFlight.getDept_loc_code(), rawFlight.getArr_loc_code(),
                    airplaneName, rawFlight.getDept_terminal(), rawFlight.getArr_terminal(),
                    rawFlight.getDept_airport(), rawFlight.getArr_airport(), rawFlight.getOrigin_city(), rawFlight.getArr_city(),
                    rawFlight.getOrigin_country(), rawFlight.getArr_country(),
                    rawFlight.getBag_adult(), rawFlight.getBag_child(), rawFlight.getBag_infant());
            detailItem.getRet().add(flight);
        }

        // The result holds new lists, and the lists of this Temp object are not modified.
        return detailItem;
    }

}
