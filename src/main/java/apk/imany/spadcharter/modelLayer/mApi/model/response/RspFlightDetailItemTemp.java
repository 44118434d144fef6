/*
 * Receives one flight leg straight from the server's JSON. With no @SerializedName, Gson takes
 * each JSON key from the field name, so renaming a field stops that value from being read. Values
 * leave only through getters. The fields match RspFlightDetailItem's constructor parameters one
 * for one, except that airplane_name is a JsonElement here.
 */
package apk.imany.spadcharter.modelLayer.mApi.model.response;

import com.google.gson.JsonElement;

/**
 * One flight leg as the server sends it. airplane_name is either plain text or an object, so it is
 * kept as a JsonElement; RspFDetailItemTemp.convertToOptimal turns it into an AirPlaneName.
 */
public class RspFlightDetailItemTemp {
    /**
     * Gson reads a JSON number into a String field as its text, so numeric values such as elaps
     * arrive as digits.
     */
    private String flight_class, dept_time, arr_time, airline_name, iata_code;
    private String dept_date, dept_date_j, arr_date, arr_date_j;
    private String flight_no, air_equip_type, elaps, dept_loc_code, arr_loc_code;
    private String dept_terminal, arr_terminal, dept_airport, arr_airport;
    private String origin_city, arr_city, origin_country, arr_country;
    private String bag_adult, bag_child, bag_infant;
    /**
     * JsonElement takes any JSON shape, so both the text form and the object form parse without
     * error. A missing key leaves it null, so test for null before calling isJsonPrimitive or
     * isJsonObject.
     */
    private JsonElement airplane_name;

    public String getFlight_class() {
        return flight_class;
    }

    public String getDept_time() {
        return dept_time;
    }

    public String getArr_time() {
        return arr_time;
    }

    public String getAirline_name() {
        return airline_name;
    }

    public String getIata_code() {
        return iata_code;
    }

    public String getDept_date() {
        return dept_date;
    }

    public String getDept_date_j() {
        return dept_date_j;
    }

    public String getArr_date() {
        return arr_date;
    }

    public String getArr_date_j() {
        return arr_date_j;
    }

    public String getFlight_no() {
        return flight_no;
    }

    public String getAir_equip_type() {
        return air_equip_type;
    }

    public String getElaps() {
        return elaps;
    }

    public String getDept_loc_code() {
        return dept_loc_code;
    }

    public String getArr_loc_code() {
        return arr_loc_code;
    }

    /**
     * Returns the raw element unconverted; the caller decides how to read it from its kind.
     */
    public JsonElement getAirplane_name() {
        return airplane_name;
    }

    public String getDept_terminal() {
        return dept_terminal;
    }

    public String getArr_terminal() {
        return arr_terminal;
    }

    public String getDept_airport() {
        return dept_airport;
    }

    public String getArr_airport() {
        return arr_airport;
    }

    public String getOrigin_city() {
        return origin_city;
    }

    public String getArr_city() {
        return arr_city;
    }

    public String getOrigin_country() {
        return origin_country;
    }

    public String getArr_country() {
        return arr_country;
    }

    public String getBag_adult() {
        return bag_adult;
    }

    public String getBag_child() {
        return bag_child;
    }

    public String getBag_infant() {
        return bag_infant;
    }
}
