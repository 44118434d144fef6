package apk.imany.spadcharter.modelLayer.mApi.model.request;

/**
 * Gson uses these private field names as JSON keys, so renaming a field changes the request.
 */
public class ReqChangePass {
    private String old_password;
    private String password;
    private String password_confirmation;

    public ReqChangePass(String old_password, String password, String password_confirmation) {
        this.old_password = old_password;
        this.password = password;
        this.password_confirmation = password_confirmation;
    }

    public String getOld_password() {
        return old_password;
    }

    public String getPassword() {
        return password;
    }
}
