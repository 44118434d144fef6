/*
 * Holds relation_id, two int ids and address as an Android Parcelable, which Android can write to
 * a Parcel and rebuild from one. writeToParcel and the Parcel constructor must handle the fields
 * in the same order.
 */
package apk.imany.spadcharter.modelLayer.mApi.model.request;

import android.os.Parcel;
import android.os.Parcelable;

public class ReqBaggageInfo implements Parcelable {
    private String relation_id;
    private int recommendation_id;
    private int combination_id;
    private String address;

    public ReqBaggageInfo(String relation_id, int recommendation_id, int combination_id, String address) {
        this.relation_id = relation_id;
        this.recommendation_id = recommendation_id;
        this.combination_id = combination_id;
        this.address = address;
    }

    /**
     * Reads string, int, int, string, the order writeToParcel writes them. A change on one side
     * must be made on the other.
     */
    protected ReqBaggageInfo(Parcel in) {
        relation_id = in.readString();
        recommendation_id = in.readInt();
        combination_id = in.readInt();
        address = in.readString();
    }

    public static final Creator<ReqBaggageInfo> CREATOR = new Creator<ReqBaggageInfo>() {
        @Override
        public ReqBaggageInfo createFromParcel(Parcel in) {
            return new ReqBaggageInfo(in);
        }

        @Override
        public ReqBaggageInfo[] newArray(int size) {
            return new ReqBaggageInfo[size];
        }
    };

    @Override
    public int describeContents() {
        // 0 means the parcel carries no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(relation_id);
        dest.writeInt(recommendation_id);
        dest.writeInt(combination_id);
        dest.writeString(address);
    }
}
