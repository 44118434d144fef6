/*
 * Envelope for flight detail already in RspFDetailItem form. isSuccess needs success set and error
 * clear.
 */
package apk.imany.spadcharter.modelLayer.mApi.model.response;

public class RspFDetail {
    private boolean success;
    private boolean error;
    private String date;
    private RspFDetailItem items;

    public boolean isSuccess() {
        return success && !error;
    }

    public RspFDetailItem getItems() {
        return items;
    }
}
