/*
 * Holds the dept and ret flight lists that RspFDetailItemTemp.convertToOptimal fills.
 */
package apk.imany.spadcharter.modelLayer.mApi.model.response;

import java.util.ArrayList;

public class RspFDetailItem {
    private ArrayList<RspFlightDetailItem> dept;
    private ArrayList<RspFlightDetailItem> ret;

    public ArrayList<RspFlightDetailItem> getDept() {
        // A null list is replaced by a new empty one, which is then kept. These getters therefore
        // never return null, even after a setter stored null.
        if (dept == null)
            dept = new ArrayList<>();
        return dept;
    }

    public ArrayList<RspFlightDetailItem> getRet() {
        if (ret == null)
            ret = new ArrayList<>();
        return ret;
    }

    public void setDept(ArrayList<RspFlightDetailItem> dept) {
        this.dept = dept;
    }

    public void setRet(ArrayList<RspFlightDetailItem> ret) {
        this.ret = ret;
    }
}
