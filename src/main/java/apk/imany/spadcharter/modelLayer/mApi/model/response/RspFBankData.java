/*
 * Holds a response's success and error flags, date, item and price; only item and price have
 * getters.
 */
package apk.imany.spadcharter.modelLayer.mApi.model.response;

public class RspFBankData {

    private boolean success;
    private boolean error;
    private String date;
    private RspFBankDataItem item;
    private RspFBankDataPrice price;

    public RspFBankDataItem getItem() {
        return item;
    }

    public RspFBankDataPrice getPrice() {
        return price;
    }

}
