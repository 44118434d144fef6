/*
 * Models a captcha response read from JSON by Gson: success and error flags, a date string and a
 * nested Item carrying a request id and a captcha link. The outer object and Item can both travel
 * between Android components as Parcelables or through Java serialization. Each class writes its
 * fields to a Parcel in a fixed order, and its Parcel constructor reads them back in that same
 * order, so the two lists must always be changed together.
 */
package apk.imany.spadcharter.modelLayer.mApi.rsp;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class RspCaptcha implements Serializable, Parcelable
{

    @SerializedName("success")
    @Expose
    private Boolean success;
    @SerializedName("error")
    @Expose
    private Boolean error;
    @SerializedName("date")
    @Expose
    private String date;
    @SerializedName("item")
    @Expose
    private Item item;
    private final static long serialVersionUID = 3225982204082858084L;
    /**
     * Android looks up this static field by name to rebuild a RspCaptcha from a Parcel; newArray
     * only allocates an empty array of the requested size.
     */
    public final static Parcelable.Creator<RspCaptcha> CREATOR = new Creator<RspCaptcha>() {


        @SuppressWarnings({
                "unchecked"
        })
        public RspCaptcha createFromParcel(Parcel in) {
            return new RspCaptcha(in);
        }

        public RspCaptcha[] newArray(int size) {
            return (new RspCaptcha[size]);
        }

    }
            ;

    /**
     * Reads success, error, date, item in the order writeToParcel wrote them. A value written as
     * null comes back as null, so the boxed Booleans keep an absent flag distinct from false.
     */
    protected RspCaptcha(Parcel in) {
        this.success = ((Boolean) in.readValue((Boolean.class.getClassLoader())));
        this.error = ((Boolean) in.readValue((Boolean.class.getClassLoader())));
        this.date = ((String) in.readValue((String.class.getClassLoader())));
        // item was written with writeValue as a Parcelable; passing Item's class loader lets
        // readValue locate Item.CREATOR, and a null item is restored as null.
        this.item = ((Item) in.readValue((Item.class.getClassLoader())));
    }

    public RspCaptcha() {
    }

    public Boolean getSuccess() {
        return success;
    }

    public void setSuccess(Boolean success) {
        this.success = success;
    }

    public Boolean getError() {
        return error;
    }

    public void setError(Boolean error) {
        this.error = error;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public Item getItem() {
        return item;
    }

    public void setItem(Item item) {
        this.item = item;
    }

    /**
     * Field order here must match the Parcel constructor exactly; adding a field means appending
     * it in both places at the same position.
     */
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(success);
        dest.writeValue(error);
        dest.writeValue(date);
        dest.writeValue(item);
    }

    public int describeContents() {
        return 0;
    }


    public static class Item implements Serializable, Parcelable
    {

        @SerializedName("id_request")
        @Expose
        private String idRequest;
        @SerializedName("link_captcha")
        @Expose
        private String linkCaptcha;
        private final static long serialVersionUID = 1357429611157113295L;

        public final static Parcelable.Creator<Item> CREATOR = new Creator<Item>() {


            @SuppressWarnings({
                    "unchecked"
            })
            public RspCaptcha.Item createFromParcel(Parcel in) {
                return new RspCaptcha.Item(in);
            }

            public RspCaptcha.Item[] newArray(int size) {
                return (new RspCaptcha.Item[size]);
            }

        }
                ;

        /**
         * Reads idRequest then linkCaptcha, matching the order of Item.writeToParcel below.
         */
        protected Item(Parcel in) {
            this.idRequest = ((String) in.readValue((String.class.getClassLoader())));
            this.linkCaptcha = ((String) in.readValue((String.class.getClassLoader())));
        }

        public Item() {
        }

        public String getIdRequest() {
            return idRequest;
        }

        public void setIdRequest(String idRequest) {
            this.idRequest = idRequest;
        }

        public String getLinkCaptcha() {
            return linkCaptcha;
        }

        public void setLinkCaptcha(String linkCaptcha) {
            this.linkCaptcha = linkCaptcha;
        }

        public void writeToParcel(Parcel dest, int flags) {
            dest.writeValue(idRequest);
            dest.writeValue(linkCaptcha);
        }

        public int describeContents() {
            return 0;
        }

    }
}
