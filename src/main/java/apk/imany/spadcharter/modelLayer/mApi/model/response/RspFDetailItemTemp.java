package apk.imany.spadcharter.modelLayer.mApi.model.response;

import com.google.gson.GsonBuilder;

import java.util.ArrayList;

public class RspFDetailItemTemp {
    private ArrayList<RspFlightDetailItemTemp> dept;
    private ArrayList<RspFlightDetailItemTemp> ret;

    /**
     * Precondition: both dept and ret must be non-null, or the for-each loops throw. The dept and
     * ret loops must stay identical apart from their target list.
     */
    public RspFDetailItem convertToOptimal() {
        RspFDetailItem detailItem = new RspFDetailItem();

        // Reused across iterations and reassigned on every pass, so no value leaks from one flight
        // into the next.
        RspFlightDetailItem.AirPlaneName _a_n;
        RspFlightDetailItem _i_;

        for (RspFlightDetailItemTemp ios : dept) {
            // a plain (non-object) airplane name is wrapped by its text, otherwise it is parsed
            if (ios.getAirplane_name() != null && ios.getAirplane_name().isJsonObject() == false)
                _a_n = new RspFlightDetailItem.AirPlaneName("", ios.getAirplane_name().isJsonPrimitive()
                        ? ios.getAirplane_name().getAsString() : ios.getAirplane_name().toString());
            else
                _a_n = new GsonBuilder().create().fromJson(ios.getAirplane_name(), RspFlightDetailItem.AirPlaneName.class);

            // Argument order must match the RspFlightDetailItem constructor exactly, since
            // neighbouring arguments share types and a swap would still compile.
            _i_ = new RspFlightDetailItem(
                    ios.getFlight_class(),
                    ios.getDept_time(), ios.getArr_time(), ios.getAirline_name(), ios.getIata_code(),
                    ios.getDept_date(), ios.getDept_date_j(), ios.getArr_date(), ios.getArr_date_j(),
                    ios.getFlight_no(), ios.getAir_equip_type(), ios.getElaps(),
                    ios.getDept_loc_code(), ios.getArr_loc_code(),
                    _a_n, ios.getDept_terminal(), ios.getArr_terminal(),
                    ios.getDept_airport(), ios.getArr_airport(), ios.getOrigin_city(), ios.getArr_city(),
                    ios.getOrigin_country(), ios.getArr_country(),
                    ios.getBag_adult(), ios.getBag_child(), ios.getBag_infant());
            detailItem.getDept().add(_i_);
        }

        for (RspFlightDetailItemTemp ios : ret) {
            if (ios.getAirplane_name() != null && ios.getAirplane_name().isJsonObject() == false)
                _a_n = new RspFlightDetailItem.AirPlaneName("", ios.getAirplane_name().isJsonPrimitive()
                        ? ios.getAirplane_name().getAsString() : ios.getAirplane_name().toString());
            else
                _a_n = new GsonBuilder().create().fromJson(ios.getAirplane_name(), RspFlightDetailItem.AirPlaneName.class);

            _i_ = new RspFlightDetailItem(
                    ios.getFlight_class(),
                    ios.getDept_time(), ios.getArr_time(), ios.getAirline_name(), ios.getIata_code(),
                    ios.getDept_date(), ios.getDept_date_j(), ios.getArr_date(), ios.getArr_date_j(),
                    ios.getFlight_no(), ios.getAir_equip_type(), ios.getElaps(),
                    ios.getDept_loc_code(), ios.getArr_loc_code(),
                    _a_n, ios.getDept_terminal(), ios.getArr_terminal(),
                    ios.getDept_airport(), ios.getArr_airport(), ios.getOrigin_city(), ios.getArr_city(),
                    ios.getOrigin_country(), ios.getArr_country(),
                    ios.getBag_adult(), ios.getBag_child(), ios.getBag_infant());
            detailItem.getRet().add(_i_);
        }

        return detailItem;
    }

}
