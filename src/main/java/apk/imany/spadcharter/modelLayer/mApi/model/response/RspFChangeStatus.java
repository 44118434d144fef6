/*
 * Models the reply to a status-change request: an envelope with success and error flags plus a
 * list of per-person Item records. isSuccess combines both flags. getSucceedMessage builds one
 * display text by calling Item.toString on each item. error_item stays an untyped JsonElement, so
 * whatever shape arrives there is kept without being mapped.
 */
package apk.imany.spadcharter.modelLayer.mApi.model.response;

import com.google.gson.JsonElement;

import java.util.List;

/**
 * "success": true,
 * "error": false,
 * "date": "2016-03-08 13:14:38",
 * "items": [
 * {
 * "user_id": "220171",
 * "master_id": "5_6",
 * "type": "ADT",
 * "title": "Mr",
 * "given_name": "Honey",
 * "sur_name": "Bee",
 * "homeland": "IR",
 * "nationality": "IR",
 * "birth_date": "1992-07-01",
 * "passport_expire_date": "2017-07-01",
 * "reference_id": "Pass_5",
 * "eticketno": "PKR-70BYW"
 * }
 * ]
 */
public class RspFChangeStatus {
    private boolean success;
    private boolean error;
    private String date;
    private List<Item> items;
    private JsonElement error_item;

    /**
     * Needs success true and error false. A reply with both flags set, or with neither set, counts
     * as failure.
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
     * Appends each item's toString followed by three newlines, including after the last item, so
     * two items A and B give "A\n\n\nB\n\n\n". An empty list gives an empty string, and a null
     * items list makes the loop throw NullPointerException.
     */
    public String getSucceedMessage() {
        StringBuilder builder = new StringBuilder();
        for (Item item : items) {
            builder.append(item.toString());
            builder.append("\n\n\n");
        }
        return builder.toString();
    }

    /**
     * Inner non-static class, so each Item holds a reference to an enclosing RspFChangeStatus.
     */
    public class Item {
        private String user_id;
        private String master_id;
        private String type;
        private String title;
        private String given_name;
        private String sur_name;
        private String passport_no;
        private String homeland;
        private String nationality;
        private String birth_date;
        private String mobile;
        private String passport_expire_date;
        private String email;
        private String reference_id;
        private String eticketno;

        @Override
        public String toString() {
            // title, given_name, sur_name
            StringBuilder builder = new StringBuilder();
            // StringBuilder.append writes a null field as the text null, so a missing title gives
            // "null Honey Bee".
            builder.append(title);
            builder.append(" ");
            builder.append(given_name);
            builder.append(" ");
            builder.append(sur_name);
            // With the sample values the result is "Mr Honey Bee\nReference ID : Pass_5\nTicket NO
            // : PKR-70BYW". Fields such as passport_no and mobile are not shown.
            builder.append("\nReference ID : ");
            builder.append(reference_id);
            builder.append("\nTicket NO : ");
            builder.append(eticketno);

            return builder.toString();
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
