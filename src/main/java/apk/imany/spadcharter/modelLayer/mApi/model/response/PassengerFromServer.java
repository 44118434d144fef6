/*
 * Holds the user's saved passengers as Gson reads them from JSON. The top-level "result" array
 * becomes a list of Result objects, one per passenger, and each field is read through a getter
 * only. Every value, dates and ids included, stays as text, so callers parse or format it
 * themselves. Both classes are Serializable and carry their own fixed serialVersionUID.
 */
package apk.imany.spadcharter.modelLayer.mApi.model.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * The user's saved passengers on the server. Dates are Gregorian "yyyy-MM-dd".
 */
public class PassengerFromServer implements Serializable {

    /**
     * Fixed so that edits to the class do not change the stream version on their own; changing it
     * makes copies serialized earlier fail to read back with InvalidClassException.
     */
    private final static long serialVersionUID = 7862601184802595737L;

    /**
     * Gson leaves this null, not an empty list, when the key is absent, so getResult can return
     * null.
     */
    @SerializedName("result")
    @Expose
    private List<Result> result;

    public List<Result> getResult() {
        return result;
    }

    /**
     * Static, so Gson can create it without an enclosing PassengerFromServer instance.
     */
    public static class Result implements Serializable {

        private final static long serialVersionUID = -30691834226616370L;

        /**
         * MR, MSTR, MS or MISS.
         */
        @SerializedName("title")
        @Expose
        private String title;
        @SerializedName("given_name")
        @Expose
        private String givenName;
        @SerializedName("sur_name")
        @Expose
        private String surName;
        @SerializedName("given_name_fa")
        @Expose
        private String givenNameFa;
        @SerializedName("sur_name_fa")
        @Expose
        private String surNameFa;
        @SerializedName("nationality")
        @Expose
        private String nationality;
        /**
         * Kept as text; a Gson String field also accepts a JSON number and stores its digits.
         */
        @SerializedName("national_id")
        @Expose
        private String nationalId;
        @SerializedName("birth_date")
        @Expose
        private String birthDate;
        @SerializedName("passport_no")
        @Expose
        private String passportNo;
        /**
         * May be null or empty.
         */
        @SerializedName("passport_expire_date")
        @Expose
        private String passportExpireDate;

        public String getTitle() {
            return title;
        }

        public String getGivenName() {
            return givenName;
        }

        public String getSurName() {
            return surName;
        }

        public String getGivenNameFa() {
            return givenNameFa;
        }

        public String getSurNameFa() {
            return surNameFa;
        }

        public String getNationality() {
            return nationality;
        }

        public String getNationalId() {
            return nationalId;
        }

        public String getBirthDate() {
            return birthDate;
        }

        public String getPassportNo() {
            return passportNo;
        }

        public String getPassportExpireDate() {
            return passportExpireDate;
        }
    }
}
