/*
 * Single callback for a chosen Passenger, implemented by DialogPassengerList to forward the pick.
 */
package apk.imany.spadcharter.viewLayer.mDialog.mInterface;

import apk.imany.spadcharter.modelLayer.mDb.model.Passenger;

public interface IDialogPassengerList {

    void onSelectedPassenger(Passenger passenger);
}
