/*
 * Wraps a flight rule response. isSuccess needs success true and error false, and getItem returns
 * the RspRuleItem.
 */
package apk.imany.spadcharter.modelLayer.mApi.model.response;

public class RspDFlightRule {
    private boolean success, error;
    private RspRuleItem item;
    private String date;

    public boolean isSuccess() {
        return success && !error;
    }

    public RspRuleItem getItem() {
        return item;
    }
}
