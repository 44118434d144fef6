/*
 * Carries one ticket's text fields and derives two amounts from its price strings. All values
 * arrive as strings through the constructor and are exposed through read-only getters. getDiscount
 * and getTotal_price parse pure, final_price, original and tax on every call, so those four must
 * hold decimal integers.
 */
package apk.imany.spadcharter.viewLayer.model;

import java.io.Serializable;

/**
 * Implements Serializable with only String fields, so every field takes part in default
 * serialization.
 */
public class TicketModel implements Serializable {
    private String
            ref_number,
            ticket_number,
            ful_name,
            nat_id,
            buy_date,
            airline_name,
            flight_number,
            origin,
            destination,
            flight_date_time,
            original,
            pure;
    private final String final_price;
    private String
            total_price,
            tax;

    public TicketModel(String ref_number, String ticket_number, String ful_name, String nat_id,
                       String buy_date, String airline_name, String flight_number, String origin,
                       String destination, String flight_date_time, String original, String pure,
                       String final_price, String total_price, String tax) {
        this.ref_number = ref_number;
        this.ticket_number = ticket_number;
        this.ful_name = ful_name;
        this.nat_id = nat_id;
        this.buy_date = buy_date;
        this.airline_name = airline_name;
        this.flight_number = flight_number;
        this.origin = origin;
        this.destination = destination;
        this.flight_date_time = flight_date_time;
        this.original = original;
        this.pure = pure;
        this.final_price = final_price;
        this.total_price = total_price;
        this.tax = tax;
    }

    public String getRef_number() {
        return ref_number;
    }

    public String getTicket_number() {
        return ticket_number;
    }

    public String getFul_name() {
        return ful_name;
    }

    public String getNat_id() {
        return nat_id;
    }

    public String getBuy_date() {
        return buy_date;
    }

    public String getAirline_name() {
        return airline_name;
    }

    public String getFlight_number() {
        return flight_number;
    }

    public String getOrigin() {
        return origin;
    }

    public String getDestination() {
        return destination;
    }

    public String getFlight_date_time() {
        return flight_date_time;
    }

    public String getOriginal() {
        return original;
    }

    public String getPure() {
        return pure;
    }

    public String getTax() {
        return tax;
    }

    /**
     * Adds original and tax, then subtracts the discount, which is pure minus final_price. For
     * example, original 1000, tax 90, pure 950 and final_price 900 give a discount of 50 and a
     * result of 1000 + 90 - 50 = 1040.
     */
    public String getTotal_price() {
        // Integer.valueOf throws NumberFormatException when any of these strings is null, empty,
        // contains separators or exceeds int range, and sums past int range wrap silently.
        int originalAmount = Integer.valueOf(original);
        int taxAmount = Integer.valueOf(tax);
        int pureAmount = Integer.valueOf(pure);
        int finalAmount = Integer.valueOf(final_price);
        int result = originalAmount + taxAmount - (pureAmount - finalAmount);
        return String.valueOf(result);
    }

    /**
     * A negative result comes back when final_price exceeds pure; for example, pure 900 and
     * final_price 950 give -50.
     */
    public String getDiscount() {
        int pureAmount, finalAmount;
        pureAmount = Integer.valueOf(pure);
        finalAmount = Integer.valueOf(final_price);
        return String.valueOf(pureAmount - finalAmount);
    }
}
