/*
 * Models a paged report of flight tickets, where each Item is one passenger ticket with its
 * flight, airline, passenger and money values. The outer class exposes only the item list and the
 * total count. Item is Parcelable, so single entries can be written into a Parcel, and its read
 * and write methods list the fields in the same alphabetical order. Display helpers in Item build
 * strings from several fields: the passenger label, the departure date text and the summed price.
 */
package apk.imany.spadcharter.modelLayer.mApi.model.response;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class FlightDReport {
    /**
     * Returns the held list itself, so a caller that changes it changes this report's list as
     * well.
     */
    public List<Item> getItems() {
        return items;
    }

    public int getTotal() {
        return total;
    }

    private int total;
    /**
     * The page values and links are stored as strings and have no getters in this class, so only
     * total and items can be read from outside.
     */
    private String perPage;
    private String currentPage;
    private String lastPage;
    private String nextPageUrl;
    private String prevPageUrl;
    private List<Item> items;

    /**
     * Only Items can be written to a Parcel; the enclosing report class does not implement
     * Parcelable.
     */
    public static class Item implements Parcelable {

        /**
         * Builds the display label from title, surName, givenName and type, not from name,
         * lastname or fullName. For title MR, surName DOE, givenName JOHN and type ADT the result
         * is "MR DOE / JOHN ADT". A null part is printed as the word null by string concatenation.
         */
        public String getName() {
            return title + " " + surName + " / " + givenName + " " + type;
        }

        public String getAirlineNameEn() {
            return airlineNameEn;
        }

        public String getAirlineNameFa() {
            return airlineNameFa;
        }

        public String getEticketno() {
            return eticketno;
        }

        public String getReferenceId() {
            return referenceId;
        }

        public String getDate() {
            return date;
        }

        public String getTransactionDate() {
            return transactionDate;
        }

        public String getIssuanceDate() {
            return issuanceDate;
        }

        public String getTref() {
            return tref;
        }

        /**
         * Parses totalAmount and totalTax as int and returns their sum as text; for example
         * "1200000" and "150000" give "1350000". If either value is null, empty, a decimal such as
         * "12.5" or larger than 2147483647, parseInt throws NumberFormatException. finalAmount,
         * original and pure play no part in this sum.
         */
        public String getPrice() {
            return "" + (Integer.parseInt(totalAmount) + Integer.parseInt(totalTax));
        }

        /**
         * passengerStatus is the only int field of Item. It goes through readInt and writeInt, and
         * it is 0 if it is never set.
         */
        public int getPassengerStatus() {
            return passengerStatus;
        }

        public String getCancelingPenalty() {
            return cancelingPenalty;
        }

        public String getPassengerId() {
            return passengerId;
        }

        /**
         * Returns the raw fullName value, which is separate from the label that getName builds.
         */
        public String getFullName() {
            return fullName;
        }

        public String getFlightType() {
            return flightType;
        }

        public String getNationalId() {
            return nationalId;
        }

        public String getPassportNo() {
            return passportNo;
        }

        public String getTotalAmount() {
            return totalAmount;
        }

        public String getTotalTax() {
            return totalTax;
        }

        public String getOriginal() {
            return original;
        }

        public String getPure() {
            return pure;
        }

        /**
         * Returns the value bound from the "final" key, unchanged; getPrice does not use it.
         */
        public String getFinalAmount() {
            return finalAmount;
        }

        public String getIataCode() {
            return iataCode;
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

        public String getElapsedTime() {
            return elapsedTime;
        }

        public String getRelationId() {
            return relationId;
        }

        public String getAddress() {
            return address;
        }

        public String getSubSystem() {
            return subSystem;
        }

        public String getType() {
            return type;
        }

        /**
         * Joins the Gregorian weekday text, a comma and space, and the departure time, then puts
         * the Jalali weekday on a second line after "\n". For example, Monday and 10:30 give
         * "Monday, 10:30" followed by a line break and the Jalali text. Any missing part shows as
         * null.
         */
        public String getFullDate() {
            return deptDayWeekGregorian + ", " + deptTime + "\n" + deptDayWeekJalali;
        }

        public String getPriceClass() {
            return priceClass;
        }

        /**
         * Gson binds each field to the key of the same name unless the field is annotated, as
         * finalAmount is. Every field is a string except passengerStatus, so amounts stay as text
         * until getPrice parses them.
         */
        private String originCity;
        private String originCityAbb;
        private String destiCity;
        private String destiCityAbb;
        private String deptAirportName;
        private String destiAirportName;
        private String flightType;
        private String directId;
        private String airplaneName;
        /**
         * Dates come in Gregorian and Jalali forms. Of the departure and arrival values, only the
         * departure weekdays and deptTime feed getFullDate; the date fields themselves have no
         * getters.
         */
        private String deptDate;
        private String deptDateJalali;
        private String arrivalDate;
        private String arrivalDateJalali;
        private String deptPartTime;
        private String deptTime;
        private String arrivalTime;
        private String elapsedTime;
        private String deptDayWeekJalali;
        private String arrivalDayWeekJalali;
        private String deptDayWeekGregorian;
        private String userId;
        private String recommendationId;
        private String combinationId;
        private String relationId;
        private String priceClass;
        private String lastname;
        private String name;
        private String type;
        private String title;
        private String surName;
        private String fullName;
        private String email;
        private String address;
        private String nationality;
        private String homeland;
        private String nationalId;
        private String birthDate;
        private String mobile;
        private String passportNo;
        private String passportExpireDate;
        private String agencyName;
        private String invoiceId;
        private String transactionDate;
        private String tref;
        private String eticketno;
        private String referenceId;
        private String cancelingPenalty;
        private int passengerStatus;
        private String passengerId;
        private String code;
        private String airlineAbb;
        private String airlineNameEn;
        private String airlineNameFa;
        /**
         * The incoming key is "final", a Java keyword that cannot be used as a field name, so this
         * annotation maps it onto finalAmount. The field may be renamed, but the annotation value
         * must stay.
         */
        @SerializedName("final")
        private String finalAmount;
        private String iataCode;
        private String date;
        private String totalAmount;
        private String totalTax;
        private String original;
        private String pure;
        private String flightNo;
        private String customerAdt;
        private String quantityAdt;
        private String customerChd;
        private String quantityChd;
        private String customerInf;
        private String quantityInf;
        private String issuanceDate;
        private String issuanceTime;
        private String subSystem;
        /**
         * givenName is declared last but is parceled between fullName and homeland, because the
         * parcel order is alphabetical and does not follow declaration order.
         */
        private String givenName;

        /**
         * Reads every field in the same alphabetical order that writeToParcel uses, with
         * passengerStatus as the single readInt between passengerId and passportExpireDate. A new
         * field must be added at the same position on both sides. Otherwise every later value
         * lands in the wrong field, and the int read falls out of step with the stream.
         */
        protected Item(Parcel in) {
            this.address = in.readString();
            this.agencyName = in.readString();
            this.airlineAbb = in.readString();
            this.airlineNameEn = in.readString();
            this.airlineNameFa = in.readString();
            this.airplaneName = in.readString();
            this.arrivalDate = in.readString();
            this.arrivalDateJalali = in.readString();
            this.arrivalDayWeekJalali = in.readString();
            this.arrivalTime = in.readString();
            this.birthDate = in.readString();
            this.cancelingPenalty = in.readString();
            this.code = in.readString();
            this.combinationId = in.readString();
            this.customerAdt = in.readString();
            this.customerChd = in.readString();
            this.customerInf = in.readString();
            this.date = in.readString();
            this.deptAirportName = in.readString();
            this.deptDate = in.readString();
            this.deptDateJalali = in.readString();
            this.deptDayWeekGregorian = in.readString();
            this.deptDayWeekJalali = in.readString();
            this.deptPartTime = in.readString();
            this.deptTime = in.readString();
            this.destiAirportName = in.readString();
            this.destiCity = in.readString();
            this.destiCityAbb = in.readString();
            this.directId = in.readString();
            this.elapsedTime = in.readString();
            this.email = in.readString();
            this.eticketno = in.readString();
            this.finalAmount = in.readString();
            this.flightNo = in.readString();
            this.flightType = in.readString();
            this.fullName = in.readString();
            this.givenName = in.readString();
            this.homeland = in.readString();
            this.iataCode = in.readString();
            this.invoiceId = in.readString();
            this.issuanceDate = in.readString();
            this.issuanceTime = in.readString();
            this.lastname = in.readString();
            this.mobile = in.readString();
            this.name = in.readString();
            this.nationalId = in.readString();
            this.nationality = in.readString();
            this.originCity = in.readString();
            this.originCityAbb = in.readString();
            this.original = in.readString();
            this.passengerId = in.readString();
            this.passengerStatus = in.readInt();
            this.passportExpireDate = in.readString();
            this.passportNo = in.readString();
            this.priceClass = in.readString();
            this.pure = in.readString();
            this.quantityAdt = in.readString();
            this.quantityChd = in.readString();
            this.quantityInf = in.readString();
            this.recommendationId = in.readString();
            this.referenceId = in.readString();
            this.relationId = in.readString();
            this.subSystem = in.readString();
            this.surName = in.readString();
            this.title = in.readString();
            this.totalAmount = in.readString();
            this.totalTax = in.readString();
            this.transactionDate = in.readString();
            this.tref = in.readString();
            this.type = in.readString();
            this.userId = in.readString();
        }

        /**
         * Parcelable requires this public static CREATOR. createFromParcel hands off to the Parcel
         * constructor, and newArray only allocates an array of nulls of the given size.
         */
        public static final Creator<Item> CREATOR = new Creator<Item>() {
            @Override
            public Item createFromParcel(Parcel in) {
                return new Item(in);
            }

            @Override
            public Item[] newArray(int size) {
                return new Item[size];
            }
        };

        /**
         * Returns 0 because Item writes only strings and one int, with no file descriptors.
         */
        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.address);
            dest.writeString(this.agencyName);
            dest.writeString(this.airlineAbb);
            dest.writeString(this.airlineNameEn);
            dest.writeString(this.airlineNameFa);
            dest.writeString(this.airplaneName);
            dest.writeString(this.arrivalDate);
            dest.writeString(this.arrivalDateJalali);
            dest.writeString(this.arrivalDayWeekJalali);
            dest.writeString(this.arrivalTime);
            dest.writeString(this.birthDate);
            dest.writeString(this.cancelingPenalty);
            dest.writeString(this.code);
            dest.writeString(this.combinationId);
            dest.writeString(this.customerAdt);
            dest.writeString(this.customerChd);
            dest.writeString(this.customerInf);
            dest.writeString(this.date);
            dest.writeString(this.deptAirportName);
            dest.writeString(this.deptDate);
            dest.writeString(this.deptDateJalali);
            dest.writeString(this.deptDayWeekGregorian);
            dest.writeString(this.deptDayWeekJalali);
            dest.writeString(this.deptPartTime);
            dest.writeString(this.deptTime);
            dest.writeString(this.destiAirportName);
            dest.writeString(this.destiCity);
            dest.writeString(this.destiCityAbb);
            dest.writeString(this.directId);
            dest.writeString(this.elapsedTime);
            dest.writeString(this.email);
            dest.writeString(this.eticketno);
            dest.writeString(this.finalAmount);
            dest.writeString(this.flightNo);
            dest.writeString(this.flightType);
            dest.writeString(this.fullName);
            dest.writeString(this.givenName);
            dest.writeString(this.homeland);
            dest.writeString(this.iataCode);
            dest.writeString(this.invoiceId);
            dest.writeString(this.issuanceDate);
            dest.writeString(this.issuanceTime);
            dest.writeString(this.lastname);
            dest.writeString(this.mobile);
            dest.writeString(this.name);
            dest.writeString(this.nationalId);
            dest.writeString(this.nationality);
            dest.writeString(this.originCity);
            dest.writeString(this.originCityAbb);
            dest.writeString(this.original);
            dest.writeString(this.passengerId);
            dest.writeInt(this.passengerStatus);
            dest.writeString(this.passportExpireDate);
            dest.writeString(this.passportNo);
            dest.writeString(this.priceClass);
            dest.writeString(this.pure);
            dest.writeString(this.quantityAdt);
            dest.writeString(this.quantityChd);
            dest.writeString(this.quantityInf);
            dest.writeString(this.recommendationId);
            dest.writeString(this.referenceId);
            dest.writeString(this.relationId);
            dest.writeString(this.subSystem);
            dest.writeString(this.surName);
            dest.writeString(this.title);
            dest.writeString(this.totalAmount);
            dest.writeString(this.totalTax);
            dest.writeString(this.transactionDate);
            dest.writeString(this.tref);
            dest.writeString(this.type);
            dest.writeString(this.userId);
        }
    }
}
