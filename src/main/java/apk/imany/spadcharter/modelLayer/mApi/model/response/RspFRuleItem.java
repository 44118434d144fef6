/*
 * Wraps the rules list. getRules returns it as deserialized, which may be null.
 */
package apk.imany.spadcharter.modelLayer.mApi.model.response;

import java.util.List;

public class RspFRuleItem {
    private List<RspFRuleItemObject> rules;

    public List<RspFRuleItemObject> getRules() {
        return rules;
    }
}
