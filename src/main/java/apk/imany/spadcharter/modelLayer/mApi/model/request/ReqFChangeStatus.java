/*
 * Same four fields and three constructors as ReqDFChangeStatus, but not Serializable. Fields a
 * constructor skips stay null: ReqFChangeStatus(c, t, b) leaves date null.
 */
package apk.imany.spadcharter.modelLayer.mApi.model.request;

public class ReqFChangeStatus {
    private String code;
    private String date;
    private String tref;
    private String bank_name;

    public ReqFChangeStatus(String code, String date, String tref, String bank_name) {
        this.code = code;
        this.date = date;
        this.tref = tref;
        this.bank_name = bank_name;
    }

    public ReqFChangeStatus(String code, String tref, String bank_name) {
        this.code = code;
        this.tref = tref;
        this.bank_name = bank_name;
    }

    public ReqFChangeStatus(String code) {
        this.code = code;
    }
}
