package apk.imany.spadcharter.modelLayer.mApi.model.response;

import java.util.List;

/**
 * {
 * "type": "A",
 * "airline": "VIP",
 * "dept_loc_code": "THR",
 * "arr_loc_code": "MHD",
 * "market_airline": "NV",
 * "fare_reference": "OWTEH4",
 * "detail_rules": [
 * <p/>
 * ]
 * }
 */
public class RspFRuleItemObject {
    private String type;
    private String airline;
    private String dept_loc_code;
    private String arr_loc_code;
    private String market_airline;
    private String fare_reference;
    private List<RspRuleDetail> detail_rules;

    /**
     * Only detail_rules is exposed. May be null when absent from the response.
     */
    public List<RspRuleDetail> getDetail_rules() {
        return detail_rules;
    }
}
