/*
 * Read-only set of twelve int price figures in four groups (final, quentity, tax, soto), each
 * split into adt, chd and inf. There are no setters and no constructor, so values come only from
 * deserialization, and a key missing from the reply leaves 0.
 */
package apk.imany.spadcharter.modelLayer.mApi.model.response;

/**
 * توضیحاتی که قرار در تمودار باشند
 * "price": {
 * "final_adt": 1850000,
 * "final_chd": 1850000,
 * "final_inf": 8500000,
 * "quentity_adult": 1,
 * "quentity_child": 0,
 * "quentity_infant": 0,
 * "tax_adt": 0,
 * "tax_chd": 0,
 * "tax_inf": 0,
 * "soto_adt": 0,
 * "soto_chd": 0,
 * "soto_inf": 0
 * },
 */
public class RspFBankDataPrice {
    /**
     * Amounts are int and so cannot go above 2147483647. The sample values, such as 8500000, fit
     * easily.
     */
    private int final_adt;
    private int final_chd;
    private int final_inf;
    private int quentity_adult;
    private int quentity_child;
    private int quentity_infant;
    /**
     * tax and soto are kept apart from final, and nothing in this class adds them together.
     */
    private int tax_adt;
    private int tax_chd;
    private int tax_inf;
    private int soto_adt;
    private int soto_chd;
    private int soto_inf;

    public int getFinal_adt() {
        return final_adt;
    }

    public int getFinal_chd() {
        return final_chd;
    }

    public int getFinal_inf() {
        return final_inf;
    }

    public int getQuentity_adult() {
        return quentity_adult;
    }

    public int getQuentity_child() {
        return quentity_child;
    }

    public int getQuentity_infant() {
        return quentity_infant;
    }

    public int getTax_adt() {
        return tax_adt;
    }

    public int getTax_chd() {
        return tax_chd;
    }

    public int getTax_inf() {
        return tax_inf;
    }

    public int getSoto_adt() {
        return soto_adt;
    }

    public int getSoto_chd() {
        return soto_chd;
    }

    public int getSoto_inf() {
        return soto_inf;
    }
}
