/*
 * Holds a single session_id string, which has no accessor in this class.
 */
package apk.imany.spadcharter.modelLayer.mApi.model.response;

public class RspAdditional {
    private String session_id;
}
