/*
 * Raw envelope whose items still carry untyped airplane names. isSuccess needs success set and
 * error clear.
 */
package apk.imany.spadcharter.modelLayer.mApi.model.response;

/**
 * اطلاعت مربوط به هر پرواز
 */
public class RspFDetailTemp {
    private boolean success;
    private boolean error;
    private String date;
    private RspFDetailItemTemp items;

    public boolean isSuccess() {
        return success && !error;
    }

    public RspFDetailItemTemp getItems() {
        return items;
    }
}
