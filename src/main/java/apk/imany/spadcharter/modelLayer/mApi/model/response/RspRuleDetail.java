package apk.imany.spadcharter.modelLayer.mApi.model.response;

/**
 * One entry of RspFRuleItemObject.detail_rules. Nothing reads its content.
 */
public class RspRuleDetail {
}
