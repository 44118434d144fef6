package apk.imany.spadcharter.modelLayer.mApi.model.response;

import java.io.Serializable;
import java.util.List;

/**
 * Fare rules per passenger type, one text line per entry. Serializable so it can travel in a
 * fragment's argument bundle.
 */
public class RspRuleItem implements Serializable {
    private List<String> ADT;
    private List<String> CHD;
    private List<String> INF;

    public List<String> getADT() {
        return ADT;
    }

    public List<String> getCHD() {
        return CHD;
    }

    public List<String> getINF() {
        return INF;
    }
}
