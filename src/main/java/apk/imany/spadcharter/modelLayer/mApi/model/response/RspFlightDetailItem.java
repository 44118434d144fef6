/*
 * Holds one flight leg in its final form. All 26 values arrive through the single constructor,
 * which copies each argument into the field of the same name. Every value is text except
 * airplane_name, which is an AirPlaneName pairing a type with a name. The fields stay private and
 * are only set by the constructor.
 */
package apk.imany.spadcharter.modelLayer.mApi.model.response;

/**
 * One flight leg after RspFDetailItemTemp.convertToOptimal; airplane_name is always an
 * AirPlaneName here.
 */
public class RspFlightDetailItem {
    private String flight_class, dept_time, arr_time, airline_name, iata_code;
    private String dept_date, dept_date_j, arr_date, arr_date_j;
    private String flight_no, air_equip_type, elaps, dept_loc_code, arr_loc_code;
    private String dept_terminal, arr_terminal, dept_airport, arr_airport;
    private String origin_city, arr_city, origin_country, arr_country;
    private String bag_adult, bag_child, bag_infant;
    private AirPlaneName airplane_name;

    /**
     * The parameter order is not the field order: airplane_name comes 15th, between arr_loc_code
     * and dept_terminal. A caller passing arguments by position must follow this list and not the
     * declarations. Because most neighbours are Strings, a swap compiles and silently puts values
     * in the wrong fields.
     */
    public RspFlightDetailItem(String flight_class, String dept_time, String arr_time, String airline_name,
                               String iata_code, String dept_date, String dept_date_j, String arr_date,
                               String arr_date_j, String flight_no, String air_equip_type, String elaps,
                               String dept_loc_code, String arr_loc_code, AirPlaneName airplane_name,
                               String dept_terminal, String arr_terminal, String dept_airport,
                               String arr_airport, String origin_city, String arr_city, String origin_country,
                               String arr_country, String bag_adult, String bag_child, String bag_infant) {
        this.flight_class = flight_class;
        this.dept_time = dept_time;
        this.arr_time = arr_time;
        this.airline_name = airline_name;
        this.iata_code = iata_code;
        this.dept_date = dept_date;
        this.dept_date_j = dept_date_j;
        this.arr_date = arr_date;
        this.arr_date_j = arr_date_j;
        this.flight_no = flight_no;
        this.air_equip_type = air_equip_type;
        this.elaps = elaps;
        this.dept_loc_code = dept_loc_code;
        this.arr_loc_code = arr_loc_code;
        this.airplane_name = airplane_name;
        this.dept_terminal = dept_terminal;
        this.arr_terminal = arr_terminal;
        this.dept_airport = dept_airport;
        this.arr_airport = arr_airport;
        this.origin_city = origin_city;
        this.arr_city = arr_city;
        this.origin_country = origin_country;
        this.arr_country = arr_country;
        this.bag_adult = bag_adult;
        this.bag_child = bag_child;
        this.bag_infant = bag_infant;
    }

    /**
     * The airplane name and its model. When the server sends plain text instead of an object, the
     * text goes in name and type is empty.
     */
    public static class AirPlaneName {
        private String type, name;

        /**
         * Order is type, then name. Both are Strings, so swapping them compiles but shows the
         * model where the name belongs.
         */
        public AirPlaneName(String type, String name) {
            this.type = type;
            this.name = name;
        }
    }
}
