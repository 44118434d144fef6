/*
 * Body for getDFlightRules, holding relation_id, address and office. As a Parcelable it can be
 * written to a Parcel and rebuilt with the same three strings.
 */
package apk.imany.spadcharter.modelLayer.mApi.model.request;

import android.os.Parcel;
import android.os.Parcelable;

public class ReqDFRule implements Parcelable {
    private String relation_id;
    private String address;
    private String office;

    public ReqDFRule(String relation_id, String address, String office) {
        this.relation_id = relation_id;
        this.address = address;
        this.office = office;
    }

    /**
     * Reads the strings in writeToParcel's order. All three are strings, so reordering one side
     * would quietly swap values such as address and office.
     */
    protected ReqDFRule(Parcel in) {
        relation_id = in.readString();
        address = in.readString();
        office = in.readString();
    }

    public static final Creator<ReqDFRule> CREATOR = new Creator<ReqDFRule>() {
        @Override
        public ReqDFRule createFromParcel(Parcel in) {
            return new ReqDFRule(in);
        }

        @Override
        public ReqDFRule[] newArray(int size) {
            return new ReqDFRule[size];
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
        dest.writeString(office);
    }
}
