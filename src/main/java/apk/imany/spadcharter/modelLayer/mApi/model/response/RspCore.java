/*
 * Wraps a response listing RspCoreCountry records. Only that list has a getter; success, error and
 * the time fields do not.
 */
package apk.imany.spadcharter.modelLayer.mApi.model.response;

import java.util.List;

public class RspCore {
    private boolean success, error;
    private String responsetime;
    private String date;
    private List<RspCoreCountry> item;

    public List<RspCoreCountry> getItem() {
        return item;
    }
}
