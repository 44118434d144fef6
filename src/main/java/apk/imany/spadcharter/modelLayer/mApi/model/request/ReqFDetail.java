/*
 * Pairs relation_id with address as a Parcelable, writing and reading the two strings in the same
 * order.
 */
package apk.imany.spadcharter.modelLayer.mApi.model.request;

import android.os.Parcel;
import android.os.Parcelable;

public class ReqFDetail implements Parcelable {
    private String relation_id;
    private String address;

    public ReqFDetail(String relation_id, String address) {
        this.relation_id = relation_id;
        this.address = address;
    }

    /**
     * Reads relation_id before address, matching writeToParcel. Both are strings, so a swap on one
     * side would exchange them with no error.
     */
    protected ReqFDetail(Parcel in) {
        relation_id = in.readString();
        address = in.readString();
    }

    public static final Creator<ReqFDetail> CREATOR = new Creator<ReqFDetail>() {
        @Override
        public ReqFDetail createFromParcel(Parcel in) {
            return new ReqFDetail(in);
        }

        @Override
        public ReqFDetail[] newArray(int size) {
            return new ReqFDetail[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(relation_id);
        dest.writeString(address);

    }
}
