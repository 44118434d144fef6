/*
 * Carries five string values as a Parcelable, so it can be put into a Bundle or Intent. Only
 * passenger_type has a getter, and the write and read methods handle the fields in the same order.
 */
package apk.imany.spadcharter.modelLayer.mApi.model.request;

import android.os.Parcel;
import android.os.Parcelable;

public class ReqFRule implements Parcelable {
    /**
     * All five arguments are stored as given. Null is allowed and survives a parcel round trip,
     * because writeString and readString both handle null.
     */
    public ReqFRule(String relation_id, String recommendation_id, String combination_id, String address, String passenger_type) {
        this.relation_id = relation_id;
        this.recommendation_id = recommendation_id;
        this.combination_id = combination_id;
        this.address = address;
        this.passenger_type = passenger_type;
    }

    private String relation_id;
    private String recommendation_id;
    private String combination_id;
    private String address;
    private String passenger_type;

    public String getPassenger_type() {
        return passenger_type;
    }

    /**
     * Reads the fields in exactly the order writeToParcel writes them. Reordering either side
     * would put each value into the wrong field without any error.
     */
    protected ReqFRule(Parcel in) {
        relation_id = in.readString();
        recommendation_id = in.readString();
        combination_id = in.readString();
        address = in.readString();
        passenger_type = in.readString();
    }

    public static final Creator<ReqFRule> CREATOR = new Creator<ReqFRule>() {
        @Override
        public ReqFRule createFromParcel(Parcel in) {
            return new ReqFRule(in);
        }

        @Override
        public ReqFRule[] newArray(int size) {
            return new ReqFRule[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(relation_id);
        dest.writeString(recommendation_id);
        dest.writeString(combination_id);
        dest.writeString(address);
        dest.writeString(passenger_type);
    }
}
