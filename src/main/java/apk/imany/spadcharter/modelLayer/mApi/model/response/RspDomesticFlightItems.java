/*
 * Hands out a new departure list: rows where getMainAdt() or getCapacity() is 0 get mainAdt and
 * customerAdt zeroed, then rows sort by getFee_adt(false) and leading zero-customerAdt rows move
 * to the end.
 */
package apk.imany.spadcharter.modelLayer.mApi.model.response;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class RspDomesticFlightItems {

    private List<RspDeparture> departure;

    public List<RspDeparture> getDeparture() {
        List<RspDeparture> newList = new ArrayList<>();
        // The same objects are shared with the stored list, so zeroing changes them there too.
        for (RspDeparture rspDeparture: departure) {
            if (rspDeparture.getMainAdt() == 0 || rspDeparture.getCapacity() == 0) {
                rspDeparture.setCustomerAdt(0L);
                rspDeparture.setMainAdt(0L);
            }
            newList.add(rspDeparture);
        }

        Collections.sort(newList, (o1, o2) -> Long.valueOf(o1.getFee_adt(false)).compareTo(o2.getFee_adt(false))); // ASC SORT

        // moving 0 price to end of list
        int moved = 0;
        // Only the head is tested, so customerAdt [0,0,5,7] becomes [5,7,0,0]; the moved bound
        // ends the loop when every row is zero.
        while (moved < newList.size() && newList.get(0).getCustomerAdt() == 0) {
            newList.add(newList.get(0));
            newList.remove(0);
            moved++;
        }

        return newList;
    }

}
