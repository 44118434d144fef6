/*
 * Holds passenger quantities and the final, soto and tax values for adult, child and infant, all
 * as strings.
 */
package apk.imany.spadcharter.modelLayer.mApi.model.response;

public class RspDFBankDatePrice {
    private String quentity_adult, quentity_child, quentity_infant, final_adt, soto_adt, tax_adt;
    private String final_inf, soto_inf, tax_inf, final_chd, soto_chd, tax_chd;

}
