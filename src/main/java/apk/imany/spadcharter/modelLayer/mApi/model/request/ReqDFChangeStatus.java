/*
 * JSON body for DFlightChangeStatus. Three constructors set code plus, optionally, date, tref and
 * bank_name.
 */
package apk.imany.spadcharter.modelLayer.mApi.model.request;

import java.io.Serializable;

public class ReqDFChangeStatus implements Serializable {
    private String code;
    private String date;
    private String tref;
    private String bank_name;

    public ReqDFChangeStatus(String code, String date, String tref, String bank_name) {
        this.code = code;
        this.date = date;
        this.tref = tref;
        this.bank_name = bank_name;
    }

    public ReqDFChangeStatus(String code, String tref, String bank_name) {
        this.code = code;
        this.tref = tref;
        this.bank_name = bank_name;
    }

    /**
     * Leaves date, tref and bank_name null. Gson drops null fields by default, so the body holds
     * only the code key.
     */
    public ReqDFChangeStatus(String code) {
        this.code = code;
    }
}
