/*
 * Holds one airport record together with its city and country names, which come in two parallel
 * field groups: the capitalised AirportCode/CityName set and the lowercase full_name/abb/city_en
 * set. Getters expose part of each group. The whole record is Parcelable, and writeToParcel and
 * the Parcel constructor must stay in lock-step so that an airport passed between Android
 * components comes back unchanged.
 */
package apk.imany.spadcharter.modelLayer.mApi.model.response;

import android.os.Parcel;
import android.os.Parcelable;

public class RspAirport implements Parcelable {
    private String AirportCode, AirportName;
    /**
     * AirportPriority and CityPriority have no getters here, but they are still written to and
     * read from the parcel, so their values survive parceling.
     */
    private int AirportPriority;
    private String CityCode, CityName, CityNameFA;
    private int CityPriority;
    private String CountryName, CountryNameFA;
    private String full_name, abb, city_en, city_fa, country_en, country_fa, en_name, fa_name;

    public String getAirportCode() {
        return AirportCode;
    }

    public String getAirportName() {
        return AirportName;
    }

    public String getCityName() {
        return CityName;
    }

    public String getCityNameFA() {
        return CityNameFA;
    }

    public String getCountryNameFA() {
        return CountryNameFA;
    }

    public String getFull_name() {
        return full_name;
    }

    public String getCountry_en() {
        return country_en;
    }

    /**
     * This is the only setter. It changes country_en alone; CountryName and CountryNameFA keep
     * their values.
     */
    public void setCountry_en(String country_en) {
        this.country_en = country_en;
    }

    public String getAbb() {
        return abb;
    }

    public String getCity_en() {
        return city_en;
    }

    public String getCity_fa() {
        return city_fa;
    }

    public String getFa_name() {
        return fa_name;
    }

    public String getEn_name() {
        return en_name;
    }

    @Override
    public String toString() {
        // Returns AirportName, or fa_name only when AirportName is null. An empty AirportName is
        // returned as is, and if both are null the result is null.
        return AirportName == null ? fa_name : AirportName;
    }

    /**
     * Reads the values in exactly the order writeToParcel writes them, because a Parcel carries no
     * field names. Adding, dropping or reordering a field in one method but not the other shifts
     * every later value into the wrong field.
     */
    protected RspAirport(Parcel in) {
        AirportCode = in.readString();
        AirportName = in.readString();
        AirportPriority = in.readInt();
        CityCode = in.readString();
        CityName = in.readString();
        CityNameFA = in.readString();
        CityPriority = in.readInt();
        CountryName = in.readString();
        CountryNameFA = in.readString();
        full_name = in.readString();
        abb = in.readString();
        city_en = in.readString();
        city_fa = in.readString();
        country_en = in.readString();
        country_fa = in.readString();
        en_name = in.readString();
        fa_name = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(AirportCode);
        dest.writeString(AirportName);
        dest.writeInt(AirportPriority);
        dest.writeString(CityCode);
        dest.writeString(CityName);
        dest.writeString(CityNameFA);
        dest.writeInt(CityPriority);
        dest.writeString(CountryName);
        dest.writeString(CountryNameFA);
        dest.writeString(full_name);
        dest.writeString(abb);
        dest.writeString(city_en);
        dest.writeString(city_fa);
        dest.writeString(country_en);
        dest.writeString(country_fa);
        dest.writeString(en_name);
        dest.writeString(fa_name);
    }

    /**
     * Android looks up this static CREATOR to rebuild single RspAirport objects and arrays from a
     * Parcel.
     */
    public static final Creator<RspAirport> CREATOR = new Creator<RspAirport>() {
        @Override
        public RspAirport createFromParcel(Parcel in) {
            return new RspAirport(in);
        }

        @Override
        public RspAirport[] newArray(int size) {
            return new RspAirport[size];
        }
    };
}
