/*
 * Holds the tickets of one invoice as Gson reads them. Each Item is one passenger's ticket: the
 * names, the passenger type, tax and final price for every passenger type, and the flight and
 * transaction details. There is no @SerializedName, so each field name must equal its JSON key.
 */
package apk.imany.spadcharter.modelLayer.mApi.model.response;

import java.util.List;

/**
 * Tickets of one invoice, one item per passenger. success is read directly as a field.
 */
public class RspTrack {
    /**
     * Public and primitive, so a missing key leaves it false and looks the same as a failed
     * answer.
     */
    public boolean success;
    /**
     * Null, not an empty list, when the key is absent.
     */
    private List<Item> items;

    public List<Item> getItems() {
        return items;
    }

    /**
     * Every value is text; the tax_* and final_* prices are integer strings.
     */
    public static class Item {
        private String eticketno, title, given_name, sur_name, passenger_type;
        /**
         * Parse these before doing arithmetic. Integer.parseInt("125000") gives 125000, while
         * "100" + "50" joins the text into "10050".
         */
        private String tax_adt, final_adt, tax_chd, final_chd, tax_inf, final_inf;
        private String reference_id, national_id, transaction_date, airline_name, flight_no;
        private String dept_city_abb, desti_city_abb, dept_time, dept_date;

        public String getEticketno() {
            return eticketno;
        }

        public String getTitle() {
            return title;
        }

        public String getGiven_name() {
            return given_name;
        }

        public String getSur_name() {
            return sur_name;
        }

        public String getPassenger_type() {
            return passenger_type;
        }

        public String getTax_adt() {
            return tax_adt;
        }

        public String getFinal_adt() {
            return final_adt;
        }

        public String getTax_chd() {
            return tax_chd;
        }

        public String getFinal_chd() {
            return final_chd;
        }

        public String getTax_inf() {
            return tax_inf;
        }

        public String getFinal_inf() {
            return final_inf;
        }

        public String getReference_id() {
            return reference_id;
        }

        public String getNational_id() {
            return national_id;
        }

        public String getTransaction_date() {
            return transaction_date;
        }

        public String getAirline_name() {
            return airline_name;
        }

        public String getFlight_no() {
            return flight_no;
        }

        public String getDept_city_abb() {
            return dept_city_abb;
        }

        public String getDesti_city_abb() {
            return desti_city_abb;
        }

        public String getDept_time() {
            return dept_time;
        }

        public String getDept_date() {
            return dept_date;
        }
    }
}
