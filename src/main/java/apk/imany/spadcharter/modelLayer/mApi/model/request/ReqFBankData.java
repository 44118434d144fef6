/*
 * Gathers everything getDFlightBankData sends: thirteen per-attribute string lists, two Integer
 * bag id lists, contact and id fields, captcha, device details and coupon_code. Callers fill it
 * through setters or by appending to the lists the getters return. It then goes out as the Gson
 * JSON body, or travels through a Parcel, where writeToParcel and the Parcel constructor must
 * follow one fixed field order. No code here checks that the lists have equal lengths.
 */
package apk.imany.spadcharter.modelLayer.mApi.model.request;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

public class ReqFBankData implements Parcelable {
    /**
     * Gson writes each list as a JSON array keyed by the field name.
     */
    private List<String> type;
    private List<String> title;
    private List<String> given_name;
    private List<String> sur_name;
    private List<String> name_fa;
    private List<String> lastname_fa;
    private List<String> country_name;
    private List<String> passport_no;
    private List<String> birth_date;
    private List<String> passport_expire_date;
    private List<String> nationality;
    private List<String> national_id;
    private List<String> homeland;
    private List<Integer> dept_bag_id;
    private List<Integer> desti_bag_id;
    /**
     * Strings that are never set stay null, and default Gson omits them. combination_id and
     * recommendation_id are ints, so they are always sent, as 0 if never set.
     */
    private String email;
    private String mobile;
    private int combination_id;
    private int recommendation_id;
    private String relation_id;
    private String address;
    private String captcha;
    /**
     * These device fields have setters but no getters in this class, so only writeToParcel and
     * serialization read them.
     */
    private String imei;
    private String device_brand;
    private String device_model;
    private String app_version;
    private String os_version;
    private String coupon_code;

    public String getCaptcha() {
        return captcha;
    }

    public String getCoupon_code() {
        return coupon_code;
    }

    public void setCoupon_code(String coupon_code) {
        this.coupon_code = coupon_code;
    }

    /**
     * Starts every list empty rather than null, so callers can append through the getters at once.
     * Scalar fields stay null or 0.
     */
    public ReqFBankData() {
        type = new ArrayList<>();
        title = new ArrayList<>();
        given_name = new ArrayList<>();
        sur_name = new ArrayList<>();
        name_fa = new ArrayList<>();
        lastname_fa = new ArrayList<>();
        country_name = new ArrayList<>();
        passport_no = new ArrayList<>();
        birth_date = new ArrayList<>();
        passport_expire_date = new ArrayList<>();
        nationality = new ArrayList<>();
        national_id = new ArrayList<>();
        homeland = new ArrayList<>();
        dept_bag_id = new ArrayList<>();
        desti_bag_id = new ArrayList<>();

    }

    /**
     * Reads must mirror writeToParcel exactly: thirteen string lists, then email, mobile,
     * combination_id, recommendation_id, relation_id, address, captcha, then the device fields,
     * coupon_code and the two bag id lists. Inserting or moving a field on only one side shifts
     * every later value.
     */
    protected ReqFBankData(Parcel in) {
        // createStringArrayList returns a new ArrayList, or null when null was written. A string
        // list that was null before parceling stays null.
        type = in.createStringArrayList();
        title = in.createStringArrayList();
        given_name = in.createStringArrayList();
        sur_name = in.createStringArrayList();
        name_fa = in.createStringArrayList();
        lastname_fa = in.createStringArrayList();
        country_name = in.createStringArrayList();
        passport_no = in.createStringArrayList();
        birth_date = in.createStringArrayList();
        passport_expire_date = in.createStringArrayList();
        nationality = in.createStringArrayList();
        national_id = in.createStringArrayList();
        homeland = in.createStringArrayList();

        // readString returns null for a string written as null, so unset scalar fields come back
        // null.
        email = in.readString();
        mobile = in.readString();
        combination_id = in.readInt();
        recommendation_id = in.readInt();
        relation_id = in.readString();
        address = in.readString();
        captcha = in.readString();

        imei = in.readString();
        device_brand = in.readString();
        device_model = in.readString();
        app_version = in.readString();
        os_version = in.readString();
        coupon_code = in.readString();
        // The list is created before readList fills it, so dept_bag_id and desti_bag_id are never
        // null after unparceling, even if they were null when written. The Integer class loader
        // lets readList rebuild the boxed values.
        dept_bag_id = new ArrayList<>();
        in.readList(dept_bag_id, Integer.class.getClassLoader());
        desti_bag_id = new ArrayList<>();
        in.readList(desti_bag_id, Integer.class.getClassLoader());
    }

    public static final Creator<ReqFBankData> CREATOR = new Creator<ReqFBankData>() {
        @Override
        public ReqFBankData createFromParcel(Parcel in) {
            return new ReqFBankData(in);
        }

        @Override
        public ReqFBankData[] newArray(int size) {
            return new ReqFBankData[size];
        }
    };

    /**
     * Returns the live list, not a copy: after getType().add(x), both writeToParcel and Gson emit
     * x.
     */
    public List<String> getType() {
        return type;
    }

    public List<String> getTitle() {
        return title;
    }

    public List<String> getGiven_name() {
        return given_name;
    }

    public List<String> getSur_name() {
        return sur_name;
    }

    public List<String> getPassport_no() {
        return passport_no;
    }

    public List<String> getBirth_date() {
        return birth_date;
    }

    public List<String> getPassport_expire_date() {
        return passport_expire_date;
    }

    public List<String> getNationality() {
        return nationality;
    }

    public List<String> getNational_id() {
        return national_id;
    }

    public List<String> getHomeland() {
        return homeland;
    }

    public List<Integer> getDept_bag_id() {
        return dept_bag_id;
    }

    public List<Integer> getDesti_bag_id() {
        return desti_bag_id;
    }

    public void setCaptcha(String captcha) {
        this.captcha = captcha;
    }

    /**
     * Replaces the list reference outright. Passing null makes writeStringList record a null list,
     * which the Parcel constructor reads back as null.
     */
    public void setType(List<String> type) {
        this.type = type;
    }

    public void setTitle(List<String> title) {
        this.title = title;
    }

    public void setGiven_name(List<String> given_name) {
        this.given_name = given_name;
    }

    public void setSur_name(List<String> sur_name) {
        this.sur_name = sur_name;
    }

    public void setPassport_no(List<String> passport_no) {
        this.passport_no = passport_no;
    }

    public void setBirth_date(List<String> birth_date) {
        this.birth_date = birth_date;
    }

    public void setPassport_expire_date(List<String> passport_expire_date) {
        this.passport_expire_date = passport_expire_date;
    }

    public void setNationality(List<String> nationality) {
        this.nationality = nationality;
    }

    public void setNational_id(List<String> national_id) {
        this.national_id = national_id;
    }

    public void setHomeland(List<String> homeland) {
        this.homeland = homeland;
    }

    /**
     * A null bag list is left out of the Gson JSON but comes back from a Parcel as an empty list.
     */
    public void setDept_bag_id(List<Integer> dept_bag_id) {
        this.dept_bag_id = dept_bag_id;
    }

    public void setDesti_bag_id(List<Integer> desti_bag_id) {
        this.desti_bag_id = desti_bag_id;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public void setRelation_id(String relation_id) {
        this.relation_id = relation_id;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setImei(String imei) {
        this.imei = imei;
    }

    public void setDevice_brand(String device_brand) {
        this.device_brand = device_brand;
    }

    public void setDevice_model(String device_model) {
        this.device_model = device_model;
    }

    public void setApp_version(String app_version) {
        this.app_version = app_version;
    }

    public void setOs_version(String os_version) {
        this.os_version = os_version;
    }

    public void setCombination_id(int combination_id) {
        this.combination_id = combination_id;
    }

    public List<String> getName_fa() {
        return name_fa;
    }

    public void setName_fa(List<String> name_fa) {
        this.name_fa = name_fa;
    }

    public List<String> getLastname_fa() {
        return lastname_fa;
    }

    public void setLastname_fa(List<String> lastname_fa) {
        this.lastname_fa = lastname_fa;
    }

    public List<String> getCountry_name() {
        return country_name;
    }

    public void setCountry_name(List<String> country_name) {
        this.country_name = country_name;
    }

    public void setRecommendation_id(int recommendation_id) {
        this.recommendation_id = recommendation_id;
    }

    @Override
    public int describeContents() {
        // 0 means the parcel carries no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeStringList records a length, or -1 for null, before the elements. With two entries
        // in type, that is a count of 2 and then two strings.
        dest.writeStringList(type);
        dest.writeStringList(title);
        dest.writeStringList(given_name);
        dest.writeStringList(sur_name);
        dest.writeStringList(name_fa);
        dest.writeStringList(lastname_fa);
        dest.writeStringList(country_name);
        dest.writeStringList(passport_no);
        dest.writeStringList(birth_date);
        dest.writeStringList(passport_expire_date);
        dest.writeStringList(nationality);
        dest.writeStringList(national_id);
        dest.writeStringList(homeland);
        dest.writeString(email);
        dest.writeString(mobile);
        dest.writeInt(combination_id);
        dest.writeInt(recommendation_id);
        dest.writeString(relation_id);
        dest.writeString(address);
        dest.writeString(captcha);

        // The device fields and coupon_code follow captcha in the same order the constructor reads
        // them.
        dest.writeString(imei);
        dest.writeString(device_brand);
        dest.writeString(device_model);
        dest.writeString(app_version);
        dest.writeString(os_version);
        dest.writeString(coupon_code);
        // writeList tags each Integer with its type, and readList in the constructor uses that tag
        // to rebuild the value.
        dest.writeList(dept_bag_id);
        dest.writeList(desti_bag_id);
    }
}
