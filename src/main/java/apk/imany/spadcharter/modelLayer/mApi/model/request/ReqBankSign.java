/*
 * JSON body for getBankSign. It has no getters, so its fields are read only when Gson serializes
 * them, with each field name as the key.
 */
package apk.imany.spadcharter.modelLayer.mApi.model.request;

public class ReqBankSign {
    private int amount;
    private String redirect_address;
    private String invoice_code;
    private String invoice_date;
    private String bank_name;

    public ReqBankSign(int amount, String redirect_address, String invoice_code, String invoice_date, String bank_name) {
        this.amount = amount;
        this.redirect_address = redirect_address;
        this.invoice_code = invoice_code;
        this.invoice_date = invoice_date;
        this.bank_name = bank_name;
    }


}
