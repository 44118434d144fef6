/*
 * Declares how an attached presenter's model sends a tracking request keyed by PNR and mobile
 * number.
 */
package apk.imany.spadcharter.modelLayer.mModels.mInterface;

import apk.imany.spadcharter.presenterLayer.mClass.TrackOrderPresenter;

public interface ITrackOrderModel {
    
    // attach with presenter
    void attachPresenter(TrackOrderPresenter trackOrderPresenter);

    // send network call
    void postTrackOrderRspParams(String pnr, String mobile);
}
