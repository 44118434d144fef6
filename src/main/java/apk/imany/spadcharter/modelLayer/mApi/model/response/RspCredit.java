/*
 * Holds a credit response. isSuccess needs success true and error false, and amount is a long.
 */
package apk.imany.spadcharter.modelLayer.mApi.model.response;

public class RspCredit {
    private boolean success, error;
    private String responsetime;
    private String date;
    private long amount;

    public boolean isSuccess() {
        return success && !error;
    }

    public long getAmount() {
        return amount;
    }
}
