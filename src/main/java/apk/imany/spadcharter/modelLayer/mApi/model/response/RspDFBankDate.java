/*
 * Groups the item and price parts of a bank-date response; no accessors are defined.
 */
package apk.imany.spadcharter.modelLayer.mApi.model.response;

public class RspDFBankDate {
    private boolean success, error;
    private String date;
    private RspDFBankDateItem item;
    private RspDFBankDatePrice price;

}
