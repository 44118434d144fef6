/*
 * Carries one flight offer: route and airport names, airline and aircraft, departure and arrival
 * in Gregorian and Jalali form, and prices, taxes and counts per passenger type. The getFee
 * methods and getEachAdultPrice derive totals from those numbers, choosing the Main or Customer
 * base fare by an isLocal flag. The two setters replace the adult base fares those methods then
 * read. The record is Parcelable, and every field is written and read back, including DirectId,
 * TimePart and _index, which have no getters, so a flight passes intact between Android
 * components.
 */
package apk.imany.spadcharter.modelLayer.mApi.model.response;

import android.os.Parcel;
import android.os.Parcelable;

public class RspDeparture implements Parcelable {
    private int RecId, ComId;
    private String RelId;
    private int DirectId;
    private String OriginCityAbb, DestiCityAbb;
    private String OriginAirportName, DestiAirportName;
    private String OriginAirportNameEn, DestiAirportNameEn;
    private String PriceClass;
    private String AirlineNameEn, AirlineNameFa;
    private String AirlineAbb, IataCode;
    private String AirplaneName, FlightNo;
    private String DeptDate, DeptDayWeekGregorian, DeptTime, TimePart;
    private String DeptDateJalali, DeptDayWeekJalali;
    private String ArrivalDate, ArrivalTime, ArrivalDateJalali;
    private String ElapsedTime;

    /**
     * Base fares for adult, child and infant. The Main fares are used when isLocal is true and the
     * Customer fares otherwise.
     */
    private long MainAdt, MainChd, MainInf;
    private long CustomerAdt, CustomerChd, CustomerInf;
    /**
     * Per-person tax, added to whichever base fare is chosen.
     */
    private long TaxAdt, TaxChd, TaxInf;
    /**
     * Passenger counts that multiply the per-person price in the getFee methods. An int times a
     * long is computed as a long, so the product is not limited to the int range.
     */
    private int QuantityAdt, QuantityChd, QuantityInf;
    private String Address, FlightType, Office, SubSystem;
    private int Capacity;
    private String CabinClass, IsForeign;
    private int _index;

    public String getDeptDayWeekJalali() {
        return DeptDayWeekJalali;
    }

    public String getRelId() {
        return RelId;
    }

    public int getRecId() {
        return RecId;
    }

    public int getComId() {
        return ComId;
    }

    public String getOriginCityAbb() {
        return OriginCityAbb;
    }

    public String getDestiCityAbb() {
        return DestiCityAbb;
    }

    public String getPriceClass() {
        return PriceClass;
    }

    public String getIataCode() {
        return IataCode;
    }

    public String getAirlineNameEn() {
        return AirlineNameEn;
    }

    public String getAirplaneName() {
        return AirplaneName;
    }

    public String getFlightNo() {
        return FlightNo;
    }

    public String getDeptTime() {
        return DeptTime;
    }

    public String getDeptDate() {
        return DeptDate;
    }

    public String getDeptDateJalali() {
        return DeptDateJalali;
    }

    public String getArrivalDate() {
        return ArrivalDate;
    }

    public String getArrivalTime() {
        return ArrivalTime;
    }

    public String getArrivalDateJalali() {
        return ArrivalDateJalali;
    }

    public String getElapsedTime() {
        return ElapsedTime;
    }

    /**
     * Changing CustomerAdt or MainAdt changes later results of getEachAdultPrice and getFee_adt,
     * and writeToParcel sends the new value.
     */
    public void setCustomerAdt(long customerAdt) {
        CustomerAdt = customerAdt;
    }

    public void setMainAdt(long mainAdt) {
        MainAdt = mainAdt;
    }

    public long getMainAdt() {
        return MainAdt;
    }

    public long getCustomerAdt() {
        return CustomerAdt;
    }

    public int getQuantityAdt() {
        return QuantityAdt;
    }

    public int getQuantityChd() {
        return QuantityChd;
    }

    public int getQuantityInf() {
        return QuantityInf;
    }

    public String getSubSystem() {
        return SubSystem;
    }

    public String getAddress() {
        return Address;
    }

    public String getFlightType() {
        return FlightType;
    }

    public String getOffice() {
        return Office;
    }

    public int getCapacity() {
        return Capacity;
    }

    public String getCabinClass() {
        return CabinClass;
    }

    public long getEachAdultPrice(boolean isLocal) {
        // Price of one adult ticket, with QuantityAdt ignored. For example, isLocal true with
        // MainAdt 1000 and TaxAdt 100 gives 1100.
        return (isLocal ? MainAdt : CustomerAdt) + TaxAdt;
    }

    public long getFee_adt(boolean isLocal) {
        // Total for all adults. For example, QuantityAdt 2, CustomerAdt 900, TaxAdt 100 and
        // isLocal false give 2 * (900 + 100) = 2000; QuantityAdt 0 gives 0.
        long baseAdult = (isLocal ? MainAdt : CustomerAdt);
        return QuantityAdt * (baseAdult + TaxAdt);
    }

    public long getFee_chd(boolean isLocal) {
        // Same rule for children. For example, QuantityChd 3, MainChd 500, TaxChd 50 and isLocal
        // true give 3 * 550 = 1650.
        long baseChild = (isLocal ? MainChd : CustomerChd);
        return QuantityChd * (baseChild + TaxChd);
    }

    public long getFee_inf(boolean isLocal) {
        // Same rule for infants; with QuantityInf 0 the result is 0 whatever the fares.
        long baseInfant = (isLocal ? MainInf : CustomerInf);
        return QuantityInf * (baseInfant + TaxInf);
    }

    /**
     * Reads every field in the exact order writeToParcel writes it, using readInt, readLong or
     * readString to match each field's type. A change to one method without the same change in the
     * other shifts all later values.
     */
    protected RspDeparture(Parcel in) {
        RecId = in.readInt();
        ComId = in.readInt();
        RelId = in.readString();
        DirectId = in.readInt();
        OriginCityAbb = in.readString();
        DestiCityAbb = in.readString();
        OriginAirportName = in.readString();
        DestiAirportName = in.readString();
        OriginAirportNameEn = in.readString();
        DestiAirportNameEn = in.readString();
        PriceClass = in.readString();
        AirlineNameEn = in.readString();
        AirlineNameFa = in.readString();
        AirlineAbb = in.readString();
        IataCode = in.readString();
        AirplaneName = in.readString();
        FlightNo = in.readString();
        DeptDate = in.readString();
        DeptDayWeekGregorian = in.readString();
        DeptTime = in.readString();
        TimePart = in.readString();
        DeptDateJalali = in.readString();
        DeptDayWeekJalali = in.readString();
        ArrivalDate = in.readString();
        ArrivalTime = in.readString();
        ArrivalDateJalali = in.readString();
        ElapsedTime = in.readString();
        MainAdt = in.readLong();
        MainChd = in.readLong();
        MainInf = in.readLong();
        CustomerAdt = in.readLong();
        CustomerChd = in.readLong();
        CustomerInf = in.readLong();
        TaxAdt = in.readLong();
        TaxChd = in.readLong();
        TaxInf = in.readLong();
        QuantityAdt = in.readInt();
        QuantityChd = in.readInt();
        QuantityInf = in.readInt();
        Address = in.readString();
        FlightType = in.readString();
        Office = in.readString();
        SubSystem = in.readString();
        Capacity = in.readInt();
        CabinClass = in.readString();
        IsForeign = in.readString();
        _index = in.readInt();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order of these writes defines the parcel layout that the Parcel constructor depends
        // on.
        dest.writeInt(RecId);
        dest.writeInt(ComId);
        dest.writeString(RelId);
        dest.writeInt(DirectId);
        dest.writeString(OriginCityAbb);
        dest.writeString(DestiCityAbb);
        dest.writeString(OriginAirportName);
        dest.writeString(DestiAirportName);
        dest.writeString(OriginAirportNameEn);
        dest.writeString(DestiAirportNameEn);
        dest.writeString(PriceClass);
        dest.writeString(AirlineNameEn);
        dest.writeString(AirlineNameFa);
        dest.writeString(AirlineAbb);
        dest.writeString(IataCode);
        dest.writeString(AirplaneName);
        dest.writeString(FlightNo);
        dest.writeString(DeptDate);
        dest.writeString(DeptDayWeekGregorian);
        dest.writeString(DeptTime);
        dest.writeString(TimePart);
        dest.writeString(DeptDateJalali);
        dest.writeString(DeptDayWeekJalali);
        dest.writeString(ArrivalDate);
        dest.writeString(ArrivalTime);
        dest.writeString(ArrivalDateJalali);
        dest.writeString(ElapsedTime);
        dest.writeLong(MainAdt);
        dest.writeLong(MainChd);
        dest.writeLong(MainInf);
        dest.writeLong(CustomerAdt);
        dest.writeLong(CustomerChd);
        dest.writeLong(CustomerInf);
        dest.writeLong(TaxAdt);
        dest.writeLong(TaxChd);
        dest.writeLong(TaxInf);
        dest.writeInt(QuantityAdt);
        dest.writeInt(QuantityChd);
        dest.writeInt(QuantityInf);
        dest.writeString(Address);
        dest.writeString(FlightType);
        dest.writeString(Office);
        dest.writeString(SubSystem);
        dest.writeInt(Capacity);
        dest.writeString(CabinClass);
        dest.writeString(IsForeign);
        dest.writeInt(_index);
    }

    /**
     * Android uses this CREATOR to rebuild RspDeparture objects and arrays from a Parcel.
     */
    public static final Creator<RspDeparture> CREATOR = new Creator<RspDeparture>() {
        @Override
        public RspDeparture createFromParcel(Parcel in) {
            return new RspDeparture(in);
        }

        @Override
        public RspDeparture[] newArray(int size) {
            return new RspDeparture[size];
        }
    };

}
