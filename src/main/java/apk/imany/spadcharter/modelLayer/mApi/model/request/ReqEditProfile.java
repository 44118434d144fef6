/*
 * Holds profile fields in one object, set once by the constructor and exposed by no accessor. Gson
 * serializes each field under its own name, always sends sex as an int and leaves out null
 * strings.
 */
package apk.imany.spadcharter.modelLayer.mApi.model.request;

public class ReqEditProfile {
    private String name;
    private String lastname;
    private int sex;
    private String company_name;
    private String email;
    private String mobile;
    private String address;
    private String mobile_code;
    private String factor_code;

    public ReqEditProfile(String name, String lastname, int sex, String company_name, String email, String mobile, String address, String mobile_code, String factor_code) {
        this.name = name;
        this.lastname = lastname;
        this.sex = sex;
        this.company_name = company_name;
        this.email = email;
        this.mobile = mobile;
        this.address = address;
        this.mobile_code = mobile_code;
        this.factor_code = factor_code;
    }


}
