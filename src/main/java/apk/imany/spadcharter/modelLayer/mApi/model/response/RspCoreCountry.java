/*
 * Defines a country record that is both a Room table row and a Parcelable, so the same object can
 * be stored locally and passed between Android components.
 */
package apk.imany.spadcharter.modelLayer.mApi.model.response;

import android.arch.persistence.room.Entity;
import android.arch.persistence.room.Ignore;
import android.arch.persistence.room.PrimaryKey;
import android.os.Parcel;
import android.os.Parcelable;

@Entity
public class RspCoreCountry implements Parcelable {

    public int code;
    public String countryEn;
    public int id;
    /**
     * text is the primary key, so two countries with the same text map to the same row.
     */
    @PrimaryKey
    public String text;
    public int type;

    /**
     * This public no-argument constructor lets Room create entity instances, since the Parcel
     * constructor is protected.
     */
    public RspCoreCountry() {
    }

    public int getCode() {
        return code;
    }

    public String getCountryEn() {
        return countryEn;
    }

    public int getId() {
        return id;
    }

    public String getText() {
        return text;
    }

    public int getType() {
        return type;
    }

    /**
     * Reads code, countryEn, id, text and type in the same order writeToParcel writes them.
     */
    protected RspCoreCountry(Parcel in) {
        code = in.readInt();
        countryEn = in.readString();
        id = in.readInt();
        text = in.readString();
        type = in.readInt();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(code);
        dest.writeString(countryEn);
        dest.writeInt(id);
        dest.writeString(text);
        dest.writeInt(type);
    }

    @Ignore
    public static final Creator<RspCoreCountry> CREATOR = new Creator<RspCoreCountry>() {
        @Override
        public RspCoreCountry createFromParcel(Parcel in) {
            return new RspCoreCountry(in);
        }

        @Override
        public RspCoreCountry[] newArray(int size) {
            return new RspCoreCountry[size];
        }
    };
}
