/*
 * Decodes a status-change response into success and error flags, a loosely typed error_item and a
 * list of passenger ticket Items. isSuccess combines the two flags. getSucceedMessage walks items
 * and uses each Item's toString for the text of each passenger.
 */
package apk.imany.spadcharter.modelLayer.mApi.model.response;

import com.google.gson.JsonElement;

import java.util.List;

public class RspDFChangeStatus {
    private boolean success, error;
    /**
     * Kept as a raw JsonElement, so its shape is not fixed here and callers must inspect it
     * themselves.
     */
    private JsonElement error_item;
    private String date;
    private List<Item> items;

    /**
     * Returns true only when success is true and error is false; a response with both flags set
     * counts as a failure.
     */
    public boolean isSuccess() {
        return success && !error;
    }

    public JsonElement getError_item() {
        return error_item;
    }

    public List<Item> getItems() {
        return items;
    }

    /**
     * Appends each item's toString followed by three newlines, after the last item too. items must
     * be non-null, and an empty list gives an empty string. For example, two items give text1, a
     * blank gap, text2 and a trailing gap.
     */
    public String getSucceedMessage() {
        StringBuilder sb = new StringBuilder();
        for (Item item : items) {
            sb.append(item.toString()).append("\n\n\n");
        }
        return sb.toString();
    }

    /**
     * Inner, non-static class holding one passenger's ticket details. Every value is a string,
     * including the amounts totalTax, pure and original.
     */
    public class Item {
        private String title, given_name, sur_name, type, passport_no, nationality, airlineNameFa;
        private String birth_date, passport_expire_date, mobile, email, eticketno, user_id, master_id, reference_id;
        private String homeland, flightNo, originCity, destiCity, nationalId, totalTax, pure, original, linkticket;

        public String getLinkticket() {
            return linkticket;
        }

        public String getOriginal() {
            return original;
        }

        public String getPure() {
            return pure;
        }

        public String getTotalTax() {
            return totalTax;
        }

        public String getNationalId() {
            return nationalId;
        }

        public String getAirlineNameFa() {
            return airlineNameFa;
        }

        public String getFlightNo() {
            return flightNo;
        }

        public String getOriginCity() {
            return originCity;
        }

        public String getDestiCity() {
            return destiCity;
        }

        @Override
        public String toString() {
            // Puts title, given name and surname on one line, then the reference ID and eTicket
            // number on their own lines. For example, "Mr A B", "Reference ID : 12" and "eTicket
            // NO : 34"; null parts print as null.
            return title + " " + given_name + " " + sur_name + "\nReference ID : " + reference_id + "\neTicket NO : " + eticketno;
        }

        public String getUser_id() {
            return user_id;
        }

        public String getMaster_id() {
            return master_id;
        }

        public String getGiven_name() {
            return given_name;
        }

        public String getSur_name() {
            return sur_name;
        }

        public String getTitle() {
            return title;
        }

        public String getType() {
            return type;
        }

        public String getPassport_no() {
            return passport_no;
        }

        public String getHomeland() {
            return homeland;
        }

        public String getNationality() {
            return nationality;
        }

        public String getBirth_date() {
            return birth_date;
        }

        public String getPassport_expire_date() {
            return passport_expire_date;
        }

        public String getEmail() {
            return email;
        }

        public String getMobile() {
            return mobile;
        }

        public String getReference_id() {
            return reference_id;
        }

        public String getEticketno() {
            return eticketno;
        }
    }
}
