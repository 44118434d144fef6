/*
 * Rule-reply envelope that can travel between Android components as a Parcelable. Only success,
 * error, responsetime, date and passenger_type go through the parcel. items is neither written nor
 * read, so a rebuilt instance has items null.
 */
package apk.imany.spadcharter.modelLayer.mApi.model.response;

import android.os.Parcel;
import android.os.Parcelable;

public class RspFRule implements Parcelable {
    private boolean success;
    private boolean error;
    private String responsetime;
    private String date;
    private String passenger_type;
    private RspFRuleItem items;

    /**
     * Returns success alone and does not check error.
     */
    public boolean isSuccess() {
        return success;
    }

    public RspFRuleItem getItems() {
        return items;
    }

    public String getPassenger_type() {
        return passenger_type;
    }

    /**
     * passenger_type is the only settable field, and it is carried through the parcel.
     */
    public void setPassenger_type(String passenger_type) {
        this.passenger_type = passenger_type;
    }


    protected RspFRule(Parcel in) {
        // Each boolean is one byte, 1 for true and 0 for false. Fields are read in the same order
        // writeToParcel writes them.
        success = in.readByte() != 0x00;
        error = in.readByte() != 0x00;
        responsetime = in.readString();
        date = in.readString();
        passenger_type = in.readString();
    }

    public static final Creator<RspFRule> CREATOR = new Creator<RspFRule>() {
        @Override
        public RspFRule createFromParcel(Parcel in) {
            return new RspFRule(in);
        }

        @Override
        public RspFRule[] newArray(int size) {
            return new RspFRule[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeByte((byte) (success ? 0x01 : 0x00));
        dest.writeByte((byte) (error ? 0x01 : 0x00));
        dest.writeString(responsetime);
        dest.writeString(date);
        dest.writeString(passenger_type);
    }
}
