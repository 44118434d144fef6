/*
 * Holds one flight offer with its dept and ret legs, prices and passenger counts, and lets it
 * cross Android component boundaries as a Parcelable. Prices are long and are combined by the
 * three getFee methods, which add the per-person base, tax and soto figures and multiply the sum
 * by the matching quantity. writeToParcel and the Parcel constructor are a pair that must list the
 * same fields in the same order and types, and CREATOR is how Android reaches that constructor.
 * Apart from two setters for the ret location codes, nothing changes the object after it is built.
 */
package apk.imany.spadcharter.modelLayer.mApi.model.response;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * مدل اصلی برای پرواز
 */
public class RspFlightAvailability implements Parcelable {
    /**
     * Outbound-leg fields in this block; dept_con is the only int among them.
     */
    private String dept_booking_class;
    private int dept_con;
    private String dept_date;
    private String dept_date_j;
    private String dept_elaps;
    private String dept_flight_no;
    private String dept_iata_code;
    private String dept_time;
    /**
     * ret_ fields describe the return leg in the same shapes as the dept ones; ret_con is the only
     * int in this block.
     */
    private String ret_flight_no;
    private String ret_dept_date;
    private String ret_arr_date_j;
    private String ret_arr_time;
    private String ret_booking_class;
    private int ret_con;
    private String ret_dept_date_j;
    private String ret_dept_time;
    private String ret_elaps;
    private String ret_iata_code;
    private String ret_time_part;
    private String ret_arr_date;
    /**
     * Prices are long, so the fee methods multiply them by the int quantities in long arithmetic,
     * and totals past the int range do not wrap.
     */
    private long final_adt;
    private long main_adt;
    private long soto_adt;
    private long tax_adt;
    private String arr_airport;
    private String dept_airport;
    private String rel_id;
    private int rec_id;
    private int com_id;
    private String address;
    private int quantity_adt;
    private int quantity_chd;
    private int quantity_inf;
    private String origin_loc_code;
    private String ret_origin_loc_code;
    private String desti_loc_code;
    private String ret_desti_loc_code;
    private String dept_time_part;
    private String arr_time;
    private String arr_date;
    private String arr_date_j;
    private boolean baggage_service;
    private String dept_airline_abb;
    private String ret_airline_abb;
    private String dept_airline_name;
    private String ret_airline_name;
    /**
     * The chd and inf price figures have no getters. They are read only by getFee_chd, getFee_inf
     * and the parcel code.
     */
    private long final_chd;
    private long main_chd;
    private long soto_chd;
    private long tax_chd;
    private long final_inf;
    private long main_inf;
    private long soto_inf;
    private long tax_inf;
    /**
     * office_name, price_id, _index and sub_system have no getters either. Within this class only
     * the parcel code uses them.
     */
    private String office_name;
    private int price_id;
    private long _index;
    private String sub_system;

    /**
     * Rebuilds an instance from a Parcel; it is protected and reached through CREATOR. If the
     * order or type differs from writeToParcel, every later read shifts and values land in the
     * wrong fields.
     */
    protected RspFlightAvailability(Parcel in) {
        address = in.readString();
        arr_airport = in.readString();
        arr_date = in.readString();
        arr_date_j = in.readString();
        arr_time = in.readString();
        // Any nonzero byte reads as true, and writeToParcel writes 1 or 0.
        baggage_service = in.readByte() != 0;
        com_id = in.readInt();
        dept_airline_abb = in.readString();
        dept_airline_name = in.readString();
        dept_airport = in.readString();
        dept_booking_class = in.readString();
        dept_con = in.readInt();
        dept_date = in.readString();
        dept_date_j = in.readString();
        dept_elaps = in.readString();
        dept_flight_no = in.readString();
        dept_iata_code = in.readString();
        dept_time = in.readString();
        dept_time_part = in.readString();
        desti_loc_code = in.readString();
        ret_desti_loc_code = in.readString();
        final_adt = in.readLong();
        final_chd = in.readLong();
        final_inf = in.readLong();
        main_adt = in.readLong();
        main_chd = in.readLong();
        main_inf = in.readLong();
        office_name = in.readString();
        origin_loc_code = in.readString();
        ret_origin_loc_code = in.readString();
        price_id = in.readInt();
        quantity_adt = in.readInt();
        quantity_chd = in.readInt();
        quantity_inf = in.readInt();
        rec_id = in.readInt();
        rel_id = in.readString();
        ret_airline_abb = in.readString();
        ret_airline_name = in.readString();
        ret_arr_date = in.readString();
        ret_arr_date_j = in.readString();
        ret_arr_time = in.readString();
        ret_booking_class = in.readString();
        ret_con = in.readInt();
        ret_dept_date = in.readString();
        ret_dept_date_j = in.readString();
        ret_dept_time = in.readString();
        ret_elaps = in.readString();
        ret_flight_no = in.readString();
        ret_iata_code = in.readString();
        ret_time_part = in.readString();
        soto_adt = in.readLong();
        soto_chd = in.readLong();
        soto_inf = in.readLong();
        sub_system = in.readString();
        tax_adt = in.readLong();
        tax_chd = in.readLong();
        tax_inf = in.readLong();
        _index = in.readLong();
    }


    public String getArr_date() {
        return arr_date;
    }

    public String getArr_date_j() {
        return arr_date_j;
    }

    public String getArr_time() {
        return arr_time;
    }

    public String getDept_booking_class() {
        return dept_booking_class;
    }

    public int getDept_con() {
        return dept_con;
    }

    public String getDept_date() {
        return dept_date;
    }

    public String getDept_date_j() {
        return dept_date_j;
    }

    public String getDept_elaps() {
        return dept_elaps;
    }

    public String getDept_flight_no() {
        return dept_flight_no;
    }

    public String getDept_iata_code() {
        return dept_iata_code;
    }

    public String getDept_time() {
        return dept_time;
    }

    public String getRet_flight_no() {
        return ret_flight_no;
    }

    public String getRet_dept_date() {
        return ret_dept_date;
    }

    public String getRet_arr_date_j() {
        return ret_arr_date_j;
    }

    public String getRet_arr_time() {
        return ret_arr_time;
    }

    public String getRet_booking_class() {
        return ret_booking_class;
    }

    public int getRet_con() {
        return ret_con;
    }

    public String getRet_dept_date_j() {
        return ret_dept_date_j;
    }

    public String getRet_dept_time() {
        return ret_dept_time;
    }

    public String getRet_elaps() {
        return ret_elaps;
    }

    public String getRet_iata_code() {
        return ret_iata_code;
    }

    public String getRet_time_part() {
        return ret_time_part;
    }

    public String getRet_arr_date() {
        return ret_arr_date;
    }

    /**
     * Per-person figure, not multiplied by quantity_adt; getFee_adt gives the total.
     */
    public long getFinal_adt() {
        return final_adt;
    }

    public long getMain_adt() {
        return main_adt;
    }

    public long getSoto_adt() {
        return soto_adt;
    }

    public long getTax_adt() {
        return tax_adt;
    }

    public String getArr_airport() {
        return arr_airport;
    }

    public String getDept_airport() {
        return dept_airport;
    }

    public String getRel_id() {
        return rel_id;
    }

    public int getRec_id() {
        return rec_id;
    }

    public int getCom_id() {
        return com_id;
    }

    public String getAddress() {
        return address;
    }

    /**
     * Counts taken from the reply; they are the multipliers in the fee methods below.
     */
    public int getQuantity_adt() {
        return quantity_adt;
    }

    public int getQuantity_chd() {
        return quantity_chd;
    }

    public int getQuantity_inf() {
        return quantity_inf;
    }

    public String getOrigin_loc_code() {
        return origin_loc_code;
    }

    public String getRet_origin_loc_code() {
        return ret_origin_loc_code;
    }

    /**
     * These two setters are the only mutators, and they let callers replace the return-leg
     * location codes after construction.
     */
    public void setRet_origin_loc_code(String ret_origin_loc_code) {
        this.ret_origin_loc_code = ret_origin_loc_code;
    }

    public String getDesti_loc_code() {
        return desti_loc_code;
    }

    public String getRet_desti_loc_code() {
        return ret_desti_loc_code;
    }

    public void setRet_desti_loc_code(String ret_desti_loc_code) {
        this.ret_desti_loc_code = ret_desti_loc_code;
    }

    public String getDept_airline_name() {
        return dept_airline_name;
    }

    public String getRet_airline_name() {
        return ret_airline_name;
    }

    /**
     * Total for the adt count: quantity_adt times the sum of a base price, tax_adt and soto_adt,
     * where isMain picks main_adt as the base and otherwise final_adt is used. With the first
     * sample offer (main 324000, final 1170000, tax 10000, soto 836000, quantity 1), isMain true
     * gives 324000 + 10000 + 836000 = 1170000. isMain false gives 1170000 + 10000 + 836000 =
     * 2016000.
     */
    public long getFee_adt(boolean isMain) {
        long basePrice;
        if (isMain)
            basePrice = this.main_adt;
        else
            basePrice = this.final_adt;
        // quantity_adt is widened to long before the multiply, and a quantity of 0 makes the fee 0
        // whatever the prices are.
        return quantity_adt * (basePrice + this.tax_adt + this.soto_adt);
    }

    /**
     * Same formula for chd. The second sample offer has quantity_chd 0, so both variants return 0.
     * With quantity 2 and isMain false, the result would be 2 × (1287000 + 10000 + 920000) =
     * 4434000.
     */
    public long getFee_chd(boolean isMain) {
        long basePrice;
        if (isMain)
            basePrice = this.main_chd;
        else
            basePrice = this.final_chd;
        return quantity_chd * (basePrice + this.tax_chd + this.soto_chd);
    }

    /**
     * Same formula for inf. For the first sample offer, with quantity 1 and isMain true, this
     * gives 310000 + 10000 + 798000 = 1118000.
     */
    public long getFee_inf(boolean isMain) {
        long basePrice;
        if (isMain)
            basePrice = this.main_inf;
        else
            basePrice = this.final_inf;
        return quantity_inf * (basePrice + this.tax_inf + this.soto_inf);
    }

    /**
     * Returns 0 because no field is a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Write order must match the Parcel constructor field for field, with the same write and read
     * types: a byte for the boolean baggage_service, int for com_id, dept_con, price_id, the
     * quantities, rec_id and ret_con; long for every price and _index; string for the rest.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // A new field needs a write here and a read at the same position in the constructor.
        // Adding only one side shifts every value after it.
        dest.writeString(address);
        dest.writeString(arr_airport);
        dest.writeString(arr_date);
        dest.writeString(arr_date_j);
        dest.writeString(arr_time);
        dest.writeByte((byte) (baggage_service ? 1 : 0));
        dest.writeInt(com_id);
        dest.writeString(dept_airline_abb);
        dest.writeString(dept_airline_name);
        dest.writeString(dept_airport);
        dest.writeString(dept_booking_class);
        dest.writeInt(dept_con);
        dest.writeString(dept_date);
        dest.writeString(dept_date_j);
        dest.writeString(dept_elaps);
        dest.writeString(dept_flight_no);
        dest.writeString(dept_iata_code);
        dest.writeString(dept_time);
        dest.writeString(dept_time_part);
        dest.writeString(desti_loc_code);
        dest.writeString(ret_desti_loc_code);
        dest.writeLong(final_adt);
        dest.writeLong(final_chd);
        dest.writeLong(final_inf);
        dest.writeLong(main_adt);
        dest.writeLong(main_chd);
        dest.writeLong(main_inf);
        dest.writeString(office_name);
        dest.writeString(origin_loc_code);
        dest.writeString(ret_origin_loc_code);
        dest.writeInt(price_id);
        dest.writeInt(quantity_adt);
        dest.writeInt(quantity_chd);
        dest.writeInt(quantity_inf);
        dest.writeInt(rec_id);
        dest.writeString(rel_id);
        dest.writeString(ret_airline_abb);
        dest.writeString(ret_airline_name);
        dest.writeString(ret_arr_date);
        dest.writeString(ret_arr_date_j);
        dest.writeString(ret_arr_time);
        dest.writeString(ret_booking_class);
        dest.writeInt(ret_con);
        dest.writeString(ret_dept_date);
        dest.writeString(ret_dept_date_j);
        dest.writeString(ret_dept_time);
        dest.writeString(ret_elaps);
        dest.writeString(ret_flight_no);
        dest.writeString(ret_iata_code);
        dest.writeString(ret_time_part);
        dest.writeLong(soto_adt);
        dest.writeLong(soto_chd);
        dest.writeLong(soto_inf);
        dest.writeString(sub_system);
        dest.writeLong(tax_adt);
        dest.writeLong(tax_chd);
        dest.writeLong(tax_inf);
        dest.writeLong(_index);
    }

    /**
     * Android looks up this public static CREATOR field by name when unparceling, for example from
     * an Intent extra or a Bundle. Without it, reading the object back fails.
     */
    public static final Creator<RspFlightAvailability> CREATOR = new Creator<RspFlightAvailability>() {
        @Override
        public RspFlightAvailability createFromParcel(Parcel in) {
            return new RspFlightAvailability(in);
        }

        @Override
        public RspFlightAvailability[] newArray(int size) {
            // Returns an array of nulls of the requested size, which Android fills when it reads a
            // typed array.
            return new RspFlightAvailability[size];
        }
    };
}
