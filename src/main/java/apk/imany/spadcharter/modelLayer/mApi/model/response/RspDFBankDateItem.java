/*
 * Holds eleven string fields for one record, with amounts and dates also kept as text.
 */
package apk.imany.spadcharter.modelLayer.mApi.model.response;

public class RspDFBankDateItem {
    private String mobile, email, amount, code, user_id, level_id, date, expire_date, updated_at, created_at, id;

}
