package apk.imany.spadcharter.modelLayer.mApi.model.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * The new credit invoice. Its code and date are what the bank signing call takes as invoice_code
 * and invoice_date.
 */
public class RspIncCredit implements Serializable {

    private final static long serialVersionUID = -1300178242633626523L;

    @SerializedName("success")
    @Expose
    private Boolean success;
    @SerializedName("amount")
    @Expose
    private Integer amount;
    @SerializedName("invoice_code")
    @Expose
    private String invoiceCode;
    @SerializedName("invoice_date")
    @Expose
    private String invoiceDate;

    public Boolean getSuccess() {
        return success;
    }

    public Integer getAmount() {
        return amount;
    }

    public String getInvoiceCode() {
        return invoiceCode;
    }

    public String getInvoiceDate() {
        return invoiceDate;
    }
}
