/*
 * Models a paged report of passenger tickets in the same outer shape as FlightDReport. Each Item
 * here carries dept and dest baggage fields and an extra totalSoto amount, but fewer flight and
 * airline values. The outer class exposes only total and the item list. Item is Parcelable, and
 * its read and write methods list the fields in the same alphabetical order.
 */
package apk.imany.spadcharter.modelLayer.mApi.model.response;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class FlightReport {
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
     * The page values and links are strings with no getters here.
     */
    private String perPage;
    private String currentPage;
    private String lastPage;
    private String nextPageUrl;
    private String prevPageUrl;
    private List<Item> items;

    public static class Item implements Parcelable {

        /**
         * Builds the label as title, surName, " / ", givenName and type; for example MRS, SMITH,
         * ANNA and ADT give "MRS SMITH / ANNA ADT". Null parts print as the word null.
         */
        public String getName() {
            return title + " " + surName + " / " + givenName + " " + type;
        }

        public String getBirthDate() {
            return birthDate;
        }

        public String getAirlineNameEn() {
            return airlineNameEn;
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

        public String getIssuanceDate() {
            return issuanceDate;
        }

        public String getTransactionDate() {
            return transactionDate;
        }

        public String getTref() {
            return tref;
        }

        /**
         * Adds totalAmount, totalSoto and totalTax as long values and returns the sum as text; for
         * example "1000000", "50000" and "90000" give "1140000". Using long accepts amounts beyond
         * the int range. A null, empty or decimal value in any of the three makes parseLong throw
         * NumberFormatException.
         */
        public String getPrice() {
            return "" + (Long.parseLong(totalAmount) + Long.parseLong(totalSoto) + Long.parseLong(totalTax));
        }

        public int getPassengerStatus() {
            return passengerStatus;
        }

        public String getPassengerId() {
            return passengerId;
        }

        public String getFullName() {
            return fullName;
        }

        public String getNationalId() {
            return nationalId;
        }

        public String getPassportNo() {
            return passportNo;
        }

        public String getPassportExpireDate() {
            return passportExpireDate;
        }

        public String getTotalAmount() {
            return totalAmount;
        }

        /**
         * totalSoto is already included in getPrice, so adding this value to getPrice's result
         * would count it twice.
         */
        public String getTotalSoto() {
            return totalSoto;
        }

        public String getTotalTax() {
            return totalTax;
        }

        public String getRelationId() {
            return relationId;
        }

        public String getAddress() {
            return address;
        }

        /**
         * Together with getRelationId, getAddress and getType, these getters return strings that
         * line up by name with ReqFRule's five constructor arguments.
         */
        public String getRecommendationId() {
            return recommendationId;
        }

        public String getCombinationId() {
            return combinationId;
        }

        public String getType() {
            return type;
        }

        /**
         * Every field is a string except passengerStatus, so amounts stay as text until getPrice
         * parses them.
         */
        private String date;
        private String recommendationId;
        private String combinationId;
        private String relationId;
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
        private int passengerStatus;
        private String passengerId;
        private String code;
        private String airlineNameEn;
        private String totalAmount;
        private String totalTax;
        private String totalSoto;
        private String issuanceDate;
        private String givenName;
        private String userId;
        /**
         * The baggage values come in matching dept and dest groups of Text, Amount, Id, BehavTxt
         * and Behav. None of them has a getter, but all are carried through the parcel.
         */
        private String deptBagText;
        private String deptBagAmount;
        private String deptBagId;
        private String deptBagBehavTxt;
        private String deptBagBehav;
        private String destBagText;
        private String destBagAmount;
        private String destBagId;
        private String destBagBehavTxt;
        private String destBagBehav;

        /**
         * Reads fields in the alphabetical order that writeToParcel uses. Each baggage group is
         * read as Amount, Behav, BehavTxt, Id and Text, and passengerStatus is the only readInt,
         * between passengerId and passportExpireDate. Any change must be made at the same position
         * in both methods.
         */
        protected Item(Parcel in) {
            address = in.readString();
            agencyName = in.readString();
            airlineNameEn = in.readString();
            birthDate = in.readString();
            code = in.readString();
            combinationId = in.readString();
            date = in.readString();
            deptBagAmount = in.readString();
            deptBagBehav = in.readString();
            deptBagBehavTxt = in.readString();
            deptBagId = in.readString();
            deptBagText = in.readString();
            destBagAmount = in.readString();
            destBagBehav = in.readString();
            destBagBehavTxt = in.readString();
            destBagId = in.readString();
            destBagText = in.readString();
            email = in.readString();
            eticketno = in.readString();
            fullName = in.readString();
            givenName = in.readString();
            homeland = in.readString();
            invoiceId = in.readString();
            issuanceDate = in.readString();
            lastname = in.readString();
            mobile = in.readString();
            name = in.readString();
            nationalId = in.readString();
            nationality = in.readString();
            passengerId = in.readString();
            passengerStatus = in.readInt();
            passportExpireDate = in.readString();
            passportNo = in.readString();
            recommendationId = in.readString();
            referenceId = in.readString();
            relationId = in.readString();
            surName = in.readString();
            title = in.readString();
            totalAmount = in.readString();
            totalSoto = in.readString();
            totalTax = in.readString();
            transactionDate = in.readString();
            tref = in.readString();
            type = in.readString();
            userId = in.readString();
        }

        /**
         * This is the required static CREATOR. createFromParcel calls the Parcel constructor, and
         * newArray returns an array of nulls of the given size.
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
         * Returns 0 because no file descriptors are written.
         */
        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(address);
            dest.writeString(agencyName);
            dest.writeString(airlineNameEn);
            dest.writeString(birthDate);
            dest.writeString(code);
            dest.writeString(combinationId);
            dest.writeString(date);
            dest.writeString(deptBagAmount);
            dest.writeString(deptBagBehav);
            dest.writeString(deptBagBehavTxt);
            dest.writeString(deptBagId);
            dest.writeString(deptBagText);
            dest.writeString(destBagAmount);
            dest.writeString(destBagBehav);
            dest.writeString(destBagBehavTxt);
            dest.writeString(destBagId);
            dest.writeString(destBagText);
            dest.writeString(email);
            dest.writeString(eticketno);
            dest.writeString(fullName);
            dest.writeString(givenName);
            dest.writeString(homeland);
            dest.writeString(invoiceId);
            dest.writeString(issuanceDate);
            dest.writeString(lastname);
            dest.writeString(mobile);
            dest.writeString(name);
            dest.writeString(nationalId);
            dest.writeString(nationality);
            dest.writeString(passengerId);
            dest.writeInt(passengerStatus);
            dest.writeString(passportExpireDate);
            dest.writeString(passportNo);
            dest.writeString(recommendationId);
            dest.writeString(referenceId);
            dest.writeString(relationId);
            dest.writeString(surName);
            dest.writeString(title);
            dest.writeString(totalAmount);
            dest.writeString(totalSoto);
            dest.writeString(totalTax);
            dest.writeString(transactionDate);
            dest.writeString(tref);
            dest.writeString(type);
            dest.writeString(userId);
        }
    }
}
