/*
 * Holds an airport response; getItems reorders items in place on every call.
 */
package apk.imany.spadcharter.modelLayer.mApi.model.response;

import java.util.List;

public class RspAirPorts {
    private boolean success;
    private boolean error;
    private List<RspAirport> items;
    private List<RspAirport> useful;
    private String date;

    // Moves the frequently used airports to the front of the item list.
    public List<RspAirport> getItems() {
        // Going from the last useful entry to the first keeps useful's order. For useful [A, B]
        // and items [X, A, Y, B], the first pass gives [B, X, A, Y] and the second gives [A, B, X,
        // Y]. A useful entry that is absent from items is not added.
        if (useful != null && useful.size() > 0) {
            for (int i = useful.size() - 1; i >= 0; i--) {
                RspAirport usefulAirport = useful.get(i);
                for (RspAirport airport :
                        items) {
                    if (usefulAirport.getAbb().equals(airport.getAbb())) {
                        items.remove(airport);
                        items.add(0, usefulAirport);
                        // Stopping right after remove and add is required, because advancing the
                        // for-each iterator over the changed list would throw
                        // ConcurrentModificationException.
                        break;
                    }
                }
            }
        }
        return items;
    }

    public List<RspAirport> getUseful() {
        return useful;
    }
}
