/*
 * Holds one flight's baggage allowances per passenger type, plus the parts of the departure and
 * arrival locations, and joins those parts into display strings.
 */
package apk.imany.spadcharter.modelLayer.mApi.model.response;

public class RspBaggageItem {
    private String b_adult, b_child, b_infant, arr_loc_code, arr_city, arr_country, dept_loc_code, dept_city, dept_country;
    private String airline_name,flight_no,air_equip_type,airplane_name;

    public String getDestination() {
        // Joins code, city and country with " - ". For example, ABC, CityX and CountryY give "ABC
        // - CityX - CountryY"; a null part prints as null.
        return arr_loc_code + " - " + arr_city + " - " + arr_country;
    }

    public String getB_adult() {
        return b_adult;
    }

    public String getB_child() {
        return b_child;
    }

    public String getB_infant() {
        return b_infant;
    }

    public String getOrigin() {
        return dept_loc_code + " - " + dept_city + " - " + dept_country;
    }

    public String getFlight_no() {
        return flight_no;
    }
}
