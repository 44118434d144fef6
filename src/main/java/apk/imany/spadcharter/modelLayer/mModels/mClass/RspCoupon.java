package apk.imany.spadcharter.modelLayer.mModels.mClass;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Answer of coupons/check. Serializable so it can travel in the coupon dialog's argument bundle.
 * Amounts are in rials and are Integers, so their toString is plain integer text.
 */
public class RspCoupon implements Serializable {

    private final static long serialVersionUID = 8654378027710094859L;

    @SerializedName("discount_amount")
    @Expose
    private Integer discountAmount;
    @SerializedName("expire_date")
    @Expose
    private String expireDate;
    @SerializedName("invoice_min_amount")
    @Expose
    private Integer invoiceMinAmount;
    @SerializedName("invoice_max_amount")
    @Expose
    private Integer invoiceMaxAmount;

    public Integer getDiscountAmount() {
        return discountAmount;
    }

    public String getExpireDate() {
        return expireDate;
    }

    public Integer getInvoiceMinAmount() {
        return invoiceMinAmount;
    }

    public Integer getInvoiceMaxAmount() {
        return invoiceMaxAmount;
    }
}
