package apk.imany.spadcharter.modelLayer.mApi.model.response;

import apk.imany.spadcharter.other.Utils;

import java.util.Collections;
import java.util.Comparator;
import java.util.List;

/**
 * {
 * "success": true,
 * "error": false,
 * "date": "2015-12-31 15:18:38",
 * "additional": {
 * "min_price": {
 * "total": 1264000,
 * "quentity_adult": 1,
 * "quentity_child": 0,
 * "quentity_infant": 0,
 * "final_adt": 1166000,
 * "tax_adt": 98000,
 * "soto_adt": 0,
 * "final_chd": 1126000,
 * "tax_chd": 82000,
 * "soto_chd": 0,
 * "final_inf": 1400000,
 * "tax_inf": 0,
 * "soto_inf": 0
 * },
 * "max_price": {
 * "Total": 727572400,
 * "final_adt": 2700000,
 * "final_chd": 2400000,
 * "final_inf": 2400000,
 * "total": 8780000,
 * "tax_adt": 6580000,
 * "tax_chd": 1900000,
 * "tax_inf": 2400000,
 * "soto_adt": 0,
 * "soto_chd": 0,
 * "soto_inf": 0
 * },
 * "remained_quantity": [
 * 3,
 * 1,
 * 0
 * ]
 * },
 * "items": [
 * {
 * "_index": 77,
 * "rec_id": 7,
 * "print_id": 0,
 * "com_id": 10,
 * "rel_id": "10-20131110084200X35728",
 * "dept_con": 2,
 * "ret_con": 2,
 * "family_id": 17,
 * "family_price_rate_type_id": 5,
 * "infant_price_rate_type_id": 0,
 * "applied_min_rate": 0,
 * "applied_min_rate_calc": 0,
 * "apply_min_rate": false,
 * "user_rate_rec_id": false,
 * "returnable": false,
 * "final_adt": 1170000,
 * "main_adt": 324000,
 * "soto_adt": 836000,
 * "tax_adt": 10000,
 * "final_chd": 1144000,
 * "main_chd": 317000,
 * "soto_chd": 817000,
 * "tax_chd": 10000,
 * "final_inf": 1118000,
 * "main_inf": 310000,
 * "soto_inf": 798000,
 * "tax_inf": 10000,
 * "sub_system": "store2",
 * "price_id": 1,
 * "rate": 1,
 * "adt_margin": 10000,
 * "chd_margin": 9000,
 * "inf_margin": 8000,
 * "airbagage_desc": "بار: \n بزرگسال : 20 كيلوگرم \n کودک : 15 کیلوگرم \n نوزاد: 10.000 کیلوگرم",
 * "chgstax_desc": "قانون لغو يا تغيير پرواز : \n تغيير رزرو: پرداخت هزينه تغيير چاپ  \n بليط و هزينه وجه بازگشت ارز.\n لغو: پرداخت 10% از مبلغ بليط.\n عدم حضور: پس از لغو رزرو هزينه ای بازگشت داده نمی شود.",
 * "rul_expire_t": "96:00",
 * "rul_expire_t7": "96:00",
 * "tref_service": true,
 * "baggage_service": false,
 * "chgstax_service": false,
 * "refund_service": false,
 * "chdval": "1455",
 * "family_price_rate_type_id_calc": 5,
 * "infant_price_rate_type_id_calc": 0,
 * "total": 868000,
 * "filter_fee": 122000,
 * "total_bearing_fee": 2804,
 * "cancellation_expiration": {
 * "time": "06:24",
 * "date": "1394/07/15",
 * "services": true
 * },
 * "airbagage": {
 * "adt_bag": false,
 * "chd_bag": false,
 * "inf_bag": false,
 * "total_base": 1,
 * "baggage": false
 * },
 * "chgstax": {
 * "tref": true,
 * "reiss": true
 * },
 * "booking_number": 0,
 * "dept_airline_abb": "EP",
 * "ret_airline_abb": "",
 * "dept_airline_name": "ایران ایر تور",
 * "ret_airline_name": "",
 * "dept_flight_no": "739",
 * "ret_flight_no": "",
 * "dept_booking_class": "N",
 * "ret_booking_class": "",
 * "dept_iata_code": "N",
 * "ret_iata_code": "",
 * "dept_elaps": "06:08",
 * "ret_elaps": "00:00",
 * "dept_date": "1395-01-07 ",
 * "ret_dept_date": "",
 * "dept_date_j": "2016-03-26 ",
 * "ret_dept_date_j": "",
 * "arr_date": "1395-01-07 ",
 * "ret_arr_date": "",
 * "arr_date_j": "2016-03-26 ",
 * "ret_arr_date_j": "",
 * "dept_time": "07:00:00",
 * "ret_dept_time": "00:00:00",
 * "arr_time": "08:40:00",
 * "ret_arr_time": "00:00:00",
 * "dept_time_part": "1::7:0:0",
 * "ret_time_part": "0::0:0:0",
 * "city_code_local": "",
 * "city_code": "THR",
 * "origin_loc_code": "THR",
 * "ret_origin_loc_code": "",
 * "origin_loc": "Tehran",
 * "ret_origin_loc": "",
 * "dept_airport": "Mehrabad",
 * "dept_airport_local": "",
 * "ret_dept_airport": "",
 * "ret_dept_airport_local": "",
 * "desti_loc_code": "MHD",
 * "ret_desti_loc_code": "",
 * "desti_loc": "Mashad",
 * "ret_desti_loc": "",
 * "arr_airport": "Hasheminejad",
 * "arr_airport_local": "",
 * "ret_arr_airport": "",
 * "ret_arr_airport_local": "",
 * "arr_airport_abb": "Qom",
 * "dept_airport_abb": "Qom",
 * "dept_airline_abb_new": "EP",
 * "Flight": "FH",
 * "dept_airline_rate": 0,
 * "ret_airline_rate": 0,
 * "dept_airline_blogo": "ep.png",
 * "ret_airline_blogo": "",
 * "divclass": "flag ep",
 * "ret_divclass": "flag none",
 * "quantity_adt": 1,
 * "quantity_chd": 0,
 * "quantity_inf": 0,
 * "final_total": null,
 * "final_tref": 0,
 * "accept_base": 5000,
 * "amadeus_channel": "10",
 * "ret_id": "",
 * "dept_id": "",
 * "ret_itinerary": "Y",
 * "dept_itinerary": "Y",
 * "ret_app_link": "",
 * "dept_app_link": "",
 * "supplierid": "",
 * "supplier": "",
 * "bullet": "",
 * "same_airline": true,
 * "same_code": true,
 * "same_con": true,
 * "pre": {
 * "manually": false,
 * "state": "idle"
 * },
 * "marketing_airline": "EP",
 * "factor_number": null,
 * "compare": false
 * },
 * {
 * "_index": 92,
 * "rec_id": 6,
 * "print_id": 0,
 * "com_id": 10,
 * "rel_id": "10-20141029051717MO3651",
 * "dept_con": 2,
 * "ret_con": 2,
 * "family_id": 17,
 * "family_price_rate_type_id": 5,
 * "infant_price_rate_type_id": 0,
 * "applied_min_rate": 0,
 * "applied_min_rate_calc": 0,
 * "apply_min_rate": false,
 * "user_rate_rec_id": false,
 * "returnable": false,
 * "final_adt": 1203000,
 * "main_adt": 324000,
 * "soto_adt": 869000,
 * "tax_adt": 10000,
 * "final_chd": 1287000,
 * "main_chd": 357000,
 * "soto_chd": 920000,
 * "tax_chd": 10000,
 * "final_inf": 1930000,
 * "main_inf": 535000,
 * "soto_inf": 1385000,
 * "tax_inf": 10000,
 * "sub_system": "store2",
 * "price_id": 2,
 * "rate": 2,
 * "adt_margin": 10000,
 * "chd_margin": 9000,
 * "inf_margin": 8000,
 * "airbagage_desc": "بار: \n بزرگسال : 20 كيلوگرم \n کودک : 15 کیلوگرم \n نوزاد: 10.000 کیلوگرم",
 * "chgstax_desc": "قانون لغو يا تغيير پرواز : \n تغيير رزرو: پرداخت هزينه تغيير چاپ  \n بليط و هزينه وجه بازگشت ارز.\n لغو: پرداخت 10% از مبلغ بليط.\n عدم حضور: پس از لغو رزرو هزينه ای بازگشت داده نمی شود.",
 * "rul_expire_t": "48:00",
 * "rul_expire_t7": "48:00",
 * "tref_service": true,
 * "baggage_service": true,
 * "chgstax_service": true,
 * "refund_service": false,
 * "chdval": "1455",
 * "family_price_rate_type_id_calc": 5,
 * "infant_price_rate_type_id_calc": 0,
 * "total": 1233000,
 * "filter_fee": 151000,
 * "total_bearing_fee": 3123,
 * "cancellation_expiration": {
 * "time": "00:59",
 * "date": "1394/07/12",
 * "services": true
 * },
 * "airbagage": {
 * "adt_bag": false,
 * "chd_bag": false,
 * "inf_bag": false,
 * "total_base": 3,
 * "baggage": false
 * },
 * "chgstax": {
 * "tref": true,
 * "reiss": true
 * },
 * "booking_number": 0,
 * "dept_airline_abb": "EP",
 * "ret_airline_abb": "",
 * "dept_airline_name": "",
 * "ret_airline_name": "",
 * "dept_flight_no": "623",
 * "ret_flight_no": "",
 * "dept_booking_class": "M",
 * "ret_booking_class": "",
 * "dept_iata_code": "",
 * "ret_iata_code": "",
 * "dept_elaps": "05:50",
 * "ret_elaps": "00:00",
 * "dept_date": "1394-07-07 ",
 * "ret_dept_date": "",
 * "dept_date_j": "2015-09-29 ",
 * "ret_dept_date_j": "",
 * "arr_date": "1394-07-07 ",
 * "ret_arr_date": "",
 * "arr_date_j": "2015-09-29 ",
 * "ret_arr_date_j": "",
 * "dept_time": "08:00:00",
 * "ret_dept_time": "00:00:00",
 * "arr_time": "09:50:00",
 * "ret_arr_time": "00:00:00",
 * "dept_time_part": "1::8:0:0",
 * "ret_time_part": "0::0:0:0",
 * "address": "",
 * "binary_address": "",
 * "city_code_local": null,
 * "city_code": "THR",
 * "origin_loc_code": "THR",
 * "ret_origin_loc_code": "",
 * "origin_loc": "تهران",
 * "ret_origin_loc": "",
 * "dept_airport": "امام خمینی بین المللی",
 * "dept_airport_local": "",
 * "ret_dept_airport": "",
 * "ret_dept_airport_local": "",
 * "desti_loc_code": "MHD",
 * "ret_desti_loc_code": "",
 * "desti_loc": "مشهد",
 * "ret_desti_loc": "",
 * "arr_airport": "شهید هاشمی نژاد بین المللی",
 * "arr_airport_local": "",
 * "ret_arr_airport": "",
 * "ret_arr_airport_local": "",
 * "arr_airport_abb": "",
 * "dept_airport_abb": "",
 * "dept_airline_abb_new": "EP",
 * "Flight": "EP",
 * "dept_airline_rate": 0,
 * "ret_airline_rate": 0,
 * "dept_airline_blogo": "EP",
 * "ret_airline_blogo": "",
 * "divclass": "flag ep",
 * "ret_divclass": "flag none",
 * "quantity_adt": 1,
 * "quantity_chd": 0,
 * "quantity_inf": 0,
 * "final_total": null,
 * "final_tref": 0,
 * "accept_base": 0,
 * "amadeus_channel": "10",
 * "ret_id": "",
 * "dept_id": "",
 * "ret_itinerary": "Y",
 * "dept_itinerary": "Y",
 * "ret_app_link": "",
 * "dept_app_link": "",
 * "supplierid": "",
 * "supplier": "",
 * "bullet": "",
 * "same_airline": true,
 * "same_code": true,
 * "same_con": true,
 * "pre": {
 * "manually": false,
 * "state": "idle"
 * },
 * "marketing_airline": "EP",
 * "factor_number": null,
 * "compare": false
 * }
 * ]
 * }
 */
public class RspFlight {
    /**
     * As in the other responses, the result counts as successful only if success is true and error
     * is false.
     */
    private boolean success;
    private boolean error;
    private String date;
    /**
     * additional is parsed from the response but has no getter here.
     */
    private RspAdditional additional;
    /**
     * This list is the only state changed by getItems, which reorders it in place.
     */
    private List<RspFlightAvailability> items;

    /**
     * Returns false when the response has both success and error set true.
     */
    public boolean isSuccess() {
        return success && !error;
    }

    /**
     * items must be non-null, or Collections.sort throws. The list is sorted in place on every
     * call, not copied. Any caller holding an earlier reference sees the new order, and an index
     * taken before the call can point to a different flight afterwards.
     */
    public List<RspFlightAvailability> getItems() {
        // Collections.sort is stable, so flights with equal keys keep their response order. An
        // empty or single-item list is returned unchanged.
        Collections.sort(items, new Comparator<RspFlightAvailability>() {
            @Override
            public int compare(RspFlightAvailability lhs, RspFlightAvailability rhs) {
                // Ascending order by the value Utils.getFilterFee returns with false, so the
                // smallest comes first. Comparing boxed longs avoids the overflow that subtracting
                // two longs could cause.
                return Long.valueOf(Utils.getFilterFee(lhs, false)).compareTo(Long.valueOf(Utils.getFilterFee(rhs, false)));
            }
        });
        // The same list object as the field is returned, so later changes made by callers also
        // affect later calls.
        return items;
    }


}
