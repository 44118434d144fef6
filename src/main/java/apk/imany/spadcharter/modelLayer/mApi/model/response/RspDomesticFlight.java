/*
 * Maps a JSON flight-search response with Gson into two nullable flags, a date string and an Items
 * object whose departure array becomes a list of Departure records. All three types are both
 * Serializable and Parcelable, so the same tree can go through Java serialization or an Android
 * Parcel. On the Parcel path, the outer writeToParcel writes Items with writeValue, Items writes
 * its list with writeList, and each Departure writes its own fields. Reading runs the other way,
 * through each type's CREATOR and protected Parcel constructor. The one contract shared between
 * methods is that every reader consumes values in exactly the order its writer produced them.
 */
package apk.imany.spadcharter.modelLayer.mApi.model.response;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Every field uses a wrapper type (Boolean, not boolean), so a key missing from the JSON, or a
 * JSON null, leaves the field null instead of false; callers that unbox getSuccess or getError
 * must handle null.
 */
public class RspDomesticFlight implements Serializable, Parcelable {

    /**
     * Java serialization compares this value with the one stored in the stream; changing it makes
     * streams written with the old value fail to deserialize with InvalidClassException.
     */
    private final static long serialVersionUID = 1122316618880366238L;

    /**
     * Android finds this field by reflection when unparceling, so it must stay public, static and
     * named CREATOR; createFromParcel hands the parcel to the protected constructor, and newArray
     * lets the framework build a typed array of this class.
     */
    public final static Parcelable.Creator<RspDomesticFlight> CREATOR = new Parcelable.Creator<RspDomesticFlight>() {
        @Override
        public RspDomesticFlight createFromParcel(Parcel in) {
            return new RspDomesticFlight(in);
        }

        @Override
        public RspDomesticFlight[] newArray(int size) {
            return new RspDomesticFlight[size];
        }
    };

    @SerializedName("success")
    @Expose
    private Boolean success;

    @SerializedName("error")
    @Expose
    private Boolean error;

    /**
     * Kept as the raw string from the JSON; nothing in this class parses or checks its format.
     */
    @SerializedName("date")
    @Expose
    private String date;

    /**
     * Null when the response has no items key, so callers chaining getItems().getDeparture() must
     * check it first.
     */
    @SerializedName("items")
    @Expose
    private Items items;

    /**
     * Reads the four fields in the same order writeToParcel wrote them; readValue first reads a
     * type tag, so if either method's order changes without the other, a cast here throws
     * ClassCastException or fields get each other's values.
     */
    protected RspDomesticFlight(Parcel in) {
        success = (Boolean) in.readValue(Boolean.class.getClassLoader());
        error = (Boolean) in.readValue(Boolean.class.getClassLoader());
        date = (String) in.readValue(String.class.getClassLoader());
        // Items' own class loader is passed so Parcel can locate Items.CREATOR when it meets the
        // Parcelable tag written for this field.
        items = (Items) in.readValue(Items.class.getClassLoader());
    }

    /**
     * Gson uses this no-argument constructor to create the instance before filling fields from
     * JSON; every field starts as null.
     */
    public RspDomesticFlight() {
    }

    /**
     * Returns the Boolean as parsed; null means the key was absent or null in the JSON, which is
     * not the same as false.
     */
    public Boolean getSuccess() {
        return success;
    }

    public void setSuccess(Boolean success) {
        this.success = success;
    }

    public Boolean getError() {
        return error;
    }

    public void setError(Boolean error) {
        this.error = error;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public Items getItems() {
        return items;
    }

    /**
     * Stores the passed reference itself, so later changes to that Items object show through
     * getItems and in what gets parceled.
     */
    public void setItems(Items items) {
        this.items = items;
    }

    /**
     * Returns 0 because no field is a file descriptor needing special handling.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * writeValue prefixes each value with a type tag and accepts null, so a null field is written
     * as a null tag and reads back as null; flags are not used.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(success);
        dest.writeValue(error);
        dest.writeValue(date);
        // Items is Parcelable, so writeValue writes its class name followed by whatever
        // Items.writeToParcel writes.
        dest.writeValue(items);
    }

    /**
     * Wrapper for the JSON items object; it holds only the departure array, and Gson ignores any
     * other keys inside that object.
     */
    public static class Items implements Serializable, Parcelable {

        private final static long serialVersionUID = 3466508767496236960L;

        /**
         * Same role as the outer CREATOR: Parcel reaches it by reflection when the outer
         * constructor's readValue meets an Items value.
         */
        public final static Parcelable.Creator<Items> CREATOR = new Parcelable.Creator<Items>() {
            @Override
            public Items createFromParcel(Parcel in) {
                return new Items(in);
            }

            @Override
            public Items[] newArray(int size) {
                return new Items[size];
            }
        };

        @SerializedName("departure")
        @Expose
        private List<Departure> departure = null;

        /**
         * Always starts from a new ArrayList that readList appends into; a list written as null is
         * stored as a count of -1, which adds nothing, so a null departure list comes back from a
         * Parcel as an empty list rather than null.
         */
        protected Items(Parcel in) {
            departure = new ArrayList<>();
            // Departure's class loader lets Parcel find Departure.CREATOR for each element.
            in.readList(departure, Departure.class.getClassLoader());
        }

        public Items() {
        }

        /**
         * Returns the stored list itself, or null, not a copy, so callers can change it in place.
         */
        public List<Departure> getDeparture() {
            return departure;
        }

        /**
         * Keeps the caller's list itself, so adding to or removing from that list later also
         * changes this object.
         */
        public void setDeparture(List<Departure> departure) {
            this.departure = departure;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // writeList writes the element count and then each Departure through writeValue, which
            // in turn calls Departure.writeToParcel.
            dest.writeList(departure);
        }

        /**
         * One row of the departure array: integer ids, origin and destination names, airline
         * fields, flight number, date and time strings, Integer amounts in groups suffixed Adt,
         * Chd and Inf, and several loosely typed fields declared as Object.
         */
        public static class Departure implements Serializable, Parcelable {

            private final static long serialVersionUID = -9209570492075615901L;

            public final static Parcelable.Creator<Departure> CREATOR = new Parcelable.Creator<Departure>() {
                @Override
                public Departure createFromParcel(Parcel in) {
                    return new Departure(in);
                }

                @Override
                public Departure[] newArray(int size) {
                    return new Departure[size];
                }
            };

            /**
             * The Integer fields take JSON whole numbers; Gson fails the whole parse on a
             * fractional value or one outside int range, and leaves the field null when the key is
             * absent.
             */
            @SerializedName("RecId")
            @Expose
            private Integer recId;

            @SerializedName("ComId")
            @Expose
            private Integer comId;

            @SerializedName("RelId")
            @Expose
            private Integer relId;

            @SerializedName("DirectId")
            @Expose
            private Integer directId;

            /**
             * Plain strings copied from the JSON as sent; no lookup or normalization happens in
             * this class.
             */
            @SerializedName("OriginCityAbb")
            @Expose
            private String originCityAbb;

            @SerializedName("DestiCityAbb")
            @Expose
            private String destiCityAbb;

            @SerializedName("OriginAirportName")
            @Expose
            private String originAirportName;

            @SerializedName("DestiAirportName")
            @Expose
            private String destiAirportName;

            /**
             * Declared as Object, so Gson picks the runtime type from the JSON value: null stays
             * null, a string becomes String, a number becomes Double (3 becomes 3.0), true or
             * false becomes Boolean, an array a List and an object a Map. Callers must check the
             * type before casting.
             */
            @SerializedName("OriginAirportNameEn")
            @Expose
            private Object originAirportNameEn;

            @SerializedName("DestiAirportNameEn")
            @Expose
            private Object destiAirportNameEn;

            @SerializedName("PriceClass")
            @Expose
            private String priceClass;

            @SerializedName("AirlineNameEn")
            @Expose
            private String airlineNameEn;

            @SerializedName("AirlineNameFa")
            @Expose
            private String airlineNameFa;

            @SerializedName("AirlineAbb")
            @Expose
            private String airlineAbb;

            @SerializedName("IataCode")
            @Expose
            private String iataCode;

            @SerializedName("AirplaneName")
            @Expose
            private String airplaneName;

            @SerializedName("FlightNo")
            @Expose
            private String flightNo;

            /**
             * No method here parses, converts or compares these date and time strings; they keep
             * the format the server sent.
             */
            @SerializedName("DeptDate")
            @Expose
            private String deptDate;

            @SerializedName("DeptDayWeekGregorian")
            @Expose
            private String deptDayWeekGregorian;

            @SerializedName("DeptTime")
            @Expose
            private String deptTime;

            @SerializedName("TimePart")
            @Expose
            private String timePart;

            @SerializedName("DeptDateJalali")
            @Expose
            private String deptDateJalali;

            @SerializedName("DeptDayWeekJalali")
            @Expose
            private String deptDayWeekJalali;

            @SerializedName("ArrivalDate")
            @Expose
            private String arrivalDate;

            @SerializedName("ArrivalTime")
            @Expose
            private String arrivalTime;

            @SerializedName("ArrivalDateJalali")
            @Expose
            private String arrivalDateJalali;

            @SerializedName("ElapsedTime")
            @Expose
            private String elapsedTime;

            /**
             * These Integer amounts are null when the key is missing, so arithmetic on the
             * getters' results unboxes and throws NullPointerException unless null is checked
             * first.
             */
            @SerializedName("MainAdt")
            @Expose
            private Integer mainAdt;

            @SerializedName("MainChd")
            @Expose
            private Integer mainChd;

            @SerializedName("MainInf")
            @Expose
            private Integer mainInf;

            @SerializedName("CustomerAdt")
            @Expose
            private Integer customerAdt;

            @SerializedName("CustomerChd")
            @Expose
            private Integer customerChd;

            @SerializedName("CustomerInf")
            @Expose
            private Integer customerInf;

            @SerializedName("TaxAdt")
            @Expose
            private Integer taxAdt;

            @SerializedName("TaxChd")
            @Expose
            private Integer taxChd;

            @SerializedName("TaxInf")
            @Expose
            private Integer taxInf;

            @SerializedName("QuantityAdt")
            @Expose
            private Integer quantityAdt;

            @SerializedName("QuantityChd")
            @Expose
            private Integer quantityChd;

            @SerializedName("QuantityInf")
            @Expose
            private Integer quantityInf;

            @SerializedName("FlightType")
            @Expose
            private String flightType;

            /**
             * Same Object typing as the English airport name fields; the value's class depends on
             * what the JSON holds.
             */
            @SerializedName("Office")
            @Expose
            private Object office;

            @SerializedName("SubSystem")
            @Expose
            private String subSystem;

            /**
             * An Integer like the amounts above: null when absent, and nothing here checks its
             * range.
             */
            @SerializedName("Capacity")
            @Expose
            private Integer capacity;

            @SerializedName("CabinClass")
            @Expose
            private Object cabinClass;

            @SerializedName("IsForeign")
            @Expose
            private Object isForeign;

            @SerializedName("AgencyCode")
            @Expose
            private Object agencyCode;

            @SerializedName("RemotAddress")
            @Expose
            private Object remotAddress;

            @SerializedName("DepDateTime")
            @Expose
            private String depDateTime;

            /**
             * The JSON key _index differs from the field name index, so without this explicit
             * mapping Gson would not fill the field.
             */
            @SerializedName("_index")
            @Expose
            private Integer index;

            @SerializedName("SubsystemId")
            @Expose
            private Integer subsystemId;

            /**
             * Reads exactly 50 values in the order writeToParcel writes them; a field added,
             * removed or moved in one method must change at the same position in the other, or
             * later reads get wrong values or throw ClassCastException.
             */
            protected Departure(Parcel in) {
                recId = (Integer) in.readValue(Integer.class.getClassLoader());
                comId = (Integer) in.readValue(Integer.class.getClassLoader());
                relId = (Integer) in.readValue(Integer.class.getClassLoader());
                directId = (Integer) in.readValue(Integer.class.getClassLoader());
                originCityAbb = (String) in.readValue(String.class.getClassLoader());
                destiCityAbb = (String) in.readValue(String.class.getClassLoader());
                originAirportName = (String) in.readValue(String.class.getClassLoader());
                destiAirportName = (String) in.readValue(String.class.getClassLoader());
                // Object fields are read without a cast; readValue returns whatever type its tag
                // names, so a Map or List that Gson built comes back as the collection type Parcel
                // creates, not necessarily the one Gson created.
                originAirportNameEn = in.readValue(Object.class.getClassLoader());
                destiAirportNameEn = in.readValue(Object.class.getClassLoader());
                priceClass = (String) in.readValue(String.class.getClassLoader());
                airlineNameEn = (String) in.readValue(String.class.getClassLoader());
                airlineNameFa = (String) in.readValue(String.class.getClassLoader());
                airlineAbb = (String) in.readValue(String.class.getClassLoader());
                iataCode = (String) in.readValue(String.class.getClassLoader());
                airplaneName = (String) in.readValue(String.class.getClassLoader());
                flightNo = (String) in.readValue(String.class.getClassLoader());
                deptDate = (String) in.readValue(String.class.getClassLoader());
                deptDayWeekGregorian = (String) in.readValue(String.class.getClassLoader());
                deptTime = (String) in.readValue(String.class.getClassLoader());
                timePart = (String) in.readValue(String.class.getClassLoader());
                deptDateJalali = (String) in.readValue(String.class.getClassLoader());
                deptDayWeekJalali = (String) in.readValue(String.class.getClassLoader());
                arrivalDate = (String) in.readValue(String.class.getClassLoader());
                arrivalTime = (String) in.readValue(String.class.getClassLoader());
                arrivalDateJalali = (String) in.readValue(String.class.getClassLoader());
                elapsedTime = (String) in.readValue(String.class.getClassLoader());
                mainAdt = (Integer) in.readValue(Integer.class.getClassLoader());
                mainChd = (Integer) in.readValue(Integer.class.getClassLoader());
                mainInf = (Integer) in.readValue(Integer.class.getClassLoader());
                customerAdt = (Integer) in.readValue(Integer.class.getClassLoader());
                customerChd = (Integer) in.readValue(Integer.class.getClassLoader());
                customerInf = (Integer) in.readValue(Integer.class.getClassLoader());
                taxAdt = (Integer) in.readValue(Integer.class.getClassLoader());
                taxChd = (Integer) in.readValue(Integer.class.getClassLoader());
                taxInf = (Integer) in.readValue(Integer.class.getClassLoader());
                quantityAdt = (Integer) in.readValue(Integer.class.getClassLoader());
                quantityChd = (Integer) in.readValue(Integer.class.getClassLoader());
                quantityInf = (Integer) in.readValue(Integer.class.getClassLoader());
                flightType = (String) in.readValue(String.class.getClassLoader());
                office = in.readValue(Object.class.getClassLoader());
                subSystem = (String) in.readValue(String.class.getClassLoader());
                capacity = (Integer) in.readValue(Integer.class.getClassLoader());
                cabinClass = in.readValue(Object.class.getClassLoader());
                isForeign = in.readValue(Object.class.getClassLoader());
                agencyCode = in.readValue(Object.class.getClassLoader());
                remotAddress = in.readValue(Object.class.getClassLoader());
                depDateTime = (String) in.readValue(String.class.getClassLoader());
                index = (Integer) in.readValue(Integer.class.getClassLoader());
                subsystemId = (Integer) in.readValue(Integer.class.getClassLoader());
            }

            /**
             * Used by Gson and by code that builds a row by hand; all fields start null.
             */
            public Departure() {
            }

            public Integer getRecId() {
                return recId;
            }

            public void setRecId(Integer recId) {
                this.recId = recId;
            }

            public Integer getComId() {
                return comId;
            }

            public void setComId(Integer comId) {
                this.comId = comId;
            }

            public Integer getRelId() {
                return relId;
            }

            public void setRelId(Integer relId) {
                this.relId = relId;
            }

            public Integer getDirectId() {
                return directId;
            }

            public void setDirectId(Integer directId) {
                this.directId = directId;
            }

            public String getOriginCityAbb() {
                return originCityAbb;
            }

            public void setOriginCityAbb(String originCityAbb) {
                this.originCityAbb = originCityAbb;
            }

            public String getDestiCityAbb() {
                return destiCityAbb;
            }

            public void setDestiCityAbb(String destiCityAbb) {
                this.destiCityAbb = destiCityAbb;
            }

            public String getOriginAirportName() {
                return originAirportName;
            }

            public void setOriginAirportName(String originAirportName) {
                this.originAirportName = originAirportName;
            }

            public String getDestiAirportName() {
                return destiAirportName;
            }

            public void setDestiAirportName(String destiAirportName) {
                this.destiAirportName = destiAirportName;
            }

            /**
             * Returns the raw value described at the field; it is not guaranteed to be a String.
             */
            public Object getOriginAirportNameEn() {
                return originAirportNameEn;
            }

            public void setOriginAirportNameEn(Object originAirportNameEn) {
                this.originAirportNameEn = originAirportNameEn;
            }

            public Object getDestiAirportNameEn() {
                return destiAirportNameEn;
            }

            public void setDestiAirportNameEn(Object destiAirportNameEn) {
                this.destiAirportNameEn = destiAirportNameEn;
            }

            public String getPriceClass() {
                return priceClass;
            }

            public void setPriceClass(String priceClass) {
                this.priceClass = priceClass;
            }

            public String getAirlineNameEn() {
                return airlineNameEn;
            }

            public void setAirlineNameEn(String airlineNameEn) {
                this.airlineNameEn = airlineNameEn;
            }

            public String getAirlineNameFa() {
                return airlineNameFa;
            }

            public void setAirlineNameFa(String airlineNameFa) {
                this.airlineNameFa = airlineNameFa;
            }

            public String getAirlineAbb() {
                return airlineAbb;
            }

            public void setAirlineAbb(String airlineAbb) {
                this.airlineAbb = airlineAbb;
            }

            public String getIataCode() {
                return iataCode;
            }

            public void setIataCode(String iataCode) {
                this.iataCode = iataCode;
            }

            public String getAirplaneName() {
                return airplaneName;
            }

            public void setAirplaneName(String airplaneName) {
                this.airplaneName = airplaneName;
            }

            public String getFlightNo() {
                return flightNo;
            }

            public void setFlightNo(String flightNo) {
                this.flightNo = flightNo;
            }

            public String getDeptDate() {
                return deptDate;
            }

            public void setDeptDate(String deptDate) {
                this.deptDate = deptDate;
            }

            public String getDeptDayWeekGregorian() {
                return deptDayWeekGregorian;
            }

            public void setDeptDayWeekGregorian(String deptDayWeekGregorian) {
                this.deptDayWeekGregorian = deptDayWeekGregorian;
            }

            public String getDeptTime() {
                return deptTime;
            }

            public void setDeptTime(String deptTime) {
                this.deptTime = deptTime;
            }

            public String getTimePart() {
                return timePart;
            }

            public void setTimePart(String timePart) {
                this.timePart = timePart;
            }

            public String getDeptDateJalali() {
                return deptDateJalali;
            }

            public void setDeptDateJalali(String deptDateJalali) {
                this.deptDateJalali = deptDateJalali;
            }

            public String getDeptDayWeekJalali() {
                return deptDayWeekJalali;
            }

            public void setDeptDayWeekJalali(String deptDayWeekJalali) {
                this.deptDayWeekJalali = deptDayWeekJalali;
            }

            public String getArrivalDate() {
                return arrivalDate;
            }

            public void setArrivalDate(String arrivalDate) {
                this.arrivalDate = arrivalDate;
            }

            public String getArrivalTime() {
                return arrivalTime;
            }

            public void setArrivalTime(String arrivalTime) {
                this.arrivalTime = arrivalTime;
            }

            public String getArrivalDateJalali() {
                return arrivalDateJalali;
            }

            public void setArrivalDateJalali(String arrivalDateJalali) {
                this.arrivalDateJalali = arrivalDateJalali;
            }

            public String getElapsedTime() {
                return elapsedTime;
            }

            public void setElapsedTime(String elapsedTime) {
                this.elapsedTime = elapsedTime;
            }

            public Integer getMainAdt() {
                return mainAdt;
            }

            public void setMainAdt(Integer mainAdt) {
                this.mainAdt = mainAdt;
            }

            public Integer getMainChd() {
                return mainChd;
            }

            public void setMainChd(Integer mainChd) {
                this.mainChd = mainChd;
            }

            public Integer getMainInf() {
                return mainInf;
            }

            public void setMainInf(Integer mainInf) {
                this.mainInf = mainInf;
            }

            public Integer getCustomerAdt() {
                return customerAdt;
            }

            public void setCustomerAdt(Integer customerAdt) {
                this.customerAdt = customerAdt;
            }

            public Integer getCustomerChd() {
                return customerChd;
            }

            public void setCustomerChd(Integer customerChd) {
                this.customerChd = customerChd;
            }

            public Integer getCustomerInf() {
                return customerInf;
            }

            public void setCustomerInf(Integer customerInf) {
                this.customerInf = customerInf;
            }

            public Integer getTaxAdt() {
                return taxAdt;
            }

            public void setTaxAdt(Integer taxAdt) {
                this.taxAdt = taxAdt;
            }

            public Integer getTaxChd() {
                return taxChd;
            }

            public void setTaxChd(Integer taxChd) {
                this.taxChd = taxChd;
            }

            public Integer getTaxInf() {
                return taxInf;
            }

            public void setTaxInf(Integer taxInf) {
                this.taxInf = taxInf;
            }

            public Integer getQuantityAdt() {
                return quantityAdt;
            }

            public void setQuantityAdt(Integer quantityAdt) {
                this.quantityAdt = quantityAdt;
            }

            public Integer getQuantityChd() {
                return quantityChd;
            }

            public void setQuantityChd(Integer quantityChd) {
                this.quantityChd = quantityChd;
            }

            public Integer getQuantityInf() {
                return quantityInf;
            }

            public void setQuantityInf(Integer quantityInf) {
                this.quantityInf = quantityInf;
            }

            public String getFlightType() {
                return flightType;
            }

            public void setFlightType(String flightType) {
                this.flightType = flightType;
            }

            public Object getOffice() {
                return office;
            }

            public void setOffice(Object office) {
                this.office = office;
            }

            public String getSubSystem() {
                return subSystem;
            }

            public void setSubSystem(String subSystem) {
                this.subSystem = subSystem;
            }

            public Integer getCapacity() {
                return capacity;
            }

            public void setCapacity(Integer capacity) {
                this.capacity = capacity;
            }

            public Object getCabinClass() {
                return cabinClass;
            }

            public void setCabinClass(Object cabinClass) {
                this.cabinClass = cabinClass;
            }

            /**
             * Returns Object, so a JSON true arrives as Boolean while a string or number value
             * keeps its own type; compare with care rather than casting straight to Boolean.
             */
            public Object getIsForeign() {
                return isForeign;
            }

            public void setIsForeign(Object isForeign) {
                this.isForeign = isForeign;
            }

            public Object getAgencyCode() {
                return agencyCode;
            }

            public void setAgencyCode(Object agencyCode) {
                this.agencyCode = agencyCode;
            }

            public Object getRemotAddress() {
                return remotAddress;
            }

            public void setRemotAddress(Object remotAddress) {
                this.remotAddress = remotAddress;
            }

            public String getDepDateTime() {
                return depDateTime;
            }

            public void setDepDateTime(String depDateTime) {
                this.depDateTime = depDateTime;
            }

            /**
             * Accessor pair for the value read from the _index key.
             */
            public Integer getIndex() {
                return index;
            }

            public void setIndex(Integer index) {
                this.index = index;
            }

            public Integer getSubsystemId() {
                return subsystemId;
            }

            public void setSubsystemId(Integer subsystemId) {
                this.subsystemId = subsystemId;
            }

            /**
             * Returns 0: no field holds a file descriptor.
             */
            @Override
            public int describeContents() {
                return 0;
            }

            /**
             * Writes all 50 fields with writeValue, which tags each with its type and writes null
             * as a null tag; this order is the one the Parcel constructor relies on.
             */
            @Override
            public void writeToParcel(Parcel dest, int flags) {
                dest.writeValue(recId);
                dest.writeValue(comId);
                dest.writeValue(relId);
                dest.writeValue(directId);
                dest.writeValue(originCityAbb);
                dest.writeValue(destiCityAbb);
                dest.writeValue(originAirportName);
                dest.writeValue(destiAirportName);
                // The Object fields also go through writeValue, which can write the types Gson
                // produces for them (String, Double, Boolean, List, Map); a value of a type Parcel
                // cannot marshal, set through a setter, makes this throw a RuntimeException.
                dest.writeValue(originAirportNameEn);
                dest.writeValue(destiAirportNameEn);
                dest.writeValue(priceClass);
                dest.writeValue(airlineNameEn);
                dest.writeValue(airlineNameFa);
                dest.writeValue(airlineAbb);
                dest.writeValue(iataCode);
                dest.writeValue(airplaneName);
                dest.writeValue(flightNo);
                dest.writeValue(deptDate);
                dest.writeValue(deptDayWeekGregorian);
                dest.writeValue(deptTime);
                dest.writeValue(timePart);
                dest.writeValue(deptDateJalali);
                dest.writeValue(deptDayWeekJalali);
                dest.writeValue(arrivalDate);
                dest.writeValue(arrivalTime);
                dest.writeValue(arrivalDateJalali);
                dest.writeValue(elapsedTime);
                dest.writeValue(mainAdt);
                dest.writeValue(mainChd);
                dest.writeValue(mainInf);
                dest.writeValue(customerAdt);
                dest.writeValue(customerChd);
                dest.writeValue(customerInf);
                dest.writeValue(taxAdt);
                dest.writeValue(taxChd);
                dest.writeValue(taxInf);
                dest.writeValue(quantityAdt);
                dest.writeValue(quantityChd);
                dest.writeValue(quantityInf);
                dest.writeValue(flightType);
                dest.writeValue(office);
                dest.writeValue(subSystem);
                dest.writeValue(capacity);
                dest.writeValue(cabinClass);
                dest.writeValue(isForeign);
                dest.writeValue(agencyCode);
                dest.writeValue(remotAddress);
                dest.writeValue(depDateTime);
                dest.writeValue(index);
                dest.writeValue(subsystemId);
            }
        }
    }
}
