/*
 * Pairs an int id with a display text and a long amount, and can be carried in a Parcel. The
 * public constructor does not set amount, so it stays 0 unless it is filled some other way.
 */
package apk.imany.spadcharter.modelLayer.mApi.model.response;

import android.os.Parcel;
import android.os.Parcelable;

public class Pax implements Parcelable {
    public int getId() {
        return id;
    }

    public long getAmount() {
        return amount;
    }

    private int id;
    private long amount;
    private String text;

    public String getText() {
        return text;
    }

    /**
     * Returns text so that widgets which display objects through toString, such as ArrayAdapter,
     * show it. It returns null when text is null.
     */
    @Override
    public String toString() {
        return text;
    }

    public Pax(int id, String text) {
        this.id = id;
        this.text = text;
    }

    protected Pax(Parcel in) {
        id = in.readInt();
        amount = in.readLong();
        text = in.readString();
    }

    public static final Creator<Pax> CREATOR = new Creator<Pax>() {
        @Override
        public Pax createFromParcel(Parcel in) {
            return new Pax(in);
        }

        @Override
        public Pax[] newArray(int size) {
            return new Pax[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(id);
        dest.writeLong(amount);
        dest.writeString(text);
    }
}
