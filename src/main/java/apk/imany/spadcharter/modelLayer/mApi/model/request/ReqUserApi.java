/*
 * Holds user profile and credential values for a request, all set once through the constructor.
 * sex is an int code and every other value is a string; only password has a getter.
 */
package apk.imany.spadcharter.modelLayer.mApi.model.request;

public class ReqUserApi {
    public ReqUserApi(String name, String lastname, int sex, String company, String email, String mobile,
                      String password, String password_confirmation,
                      String address, String mobile_code
    ) {
        this.name = name;
        this.lastname = lastname;
        this.sex = sex;
        this.company = company;
        this.email = email;
        this.mobile = mobile;
        this.password = password;
        this.password_confirmation = password_confirmation;
        this.address = address;
        this.mobile_code = mobile_code;
    }

    private String name;
    private String lastname;
    private int sex;
    private String company;
    private String email;
    private String mobile;
    private String password;
    private String password_confirmation;
    private String address;
    private String mobile_code;

    /**
     * Returns the password exactly as given. password_confirmation is kept separately and is not
     * compared with it here.
     */
    public String getPassword() {
        return password;
    }
}
