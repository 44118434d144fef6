/*
 * Holds six lists of Pax entries: per-passenger and group variants, each with an overall, an
 * inbound and an outbound list. The getters return the stored lists directly, so a list the
 * payload lacks comes back null.
 */
package apk.imany.spadcharter.modelLayer.mApi.model.response;

import java.util.List;

public class RspBaggageServiceItem {
    private List<Pax> PerPax, PerPaxInbound, PerPaxOutbound, GroupPax, GroupPaxInbound, GroupPaxOutbound;

    public List<Pax> getPerPax() {
        return PerPax;
    }

    public List<Pax> getPerPaxInbound() {
        return PerPaxInbound;
    }

    public List<Pax> getPerPaxOutbound() {
        return PerPaxOutbound;
    }

    public List<Pax> getGroupPax() {
        return GroupPax;
    }

    public List<Pax> getGroupPaxInbound() {
        return GroupPaxInbound;
    }

    public List<Pax> getGroupPaxOutbound() {
        return GroupPaxOutbound;
    }
}
