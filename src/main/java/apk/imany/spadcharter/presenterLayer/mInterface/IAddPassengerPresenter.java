/*
 * Declares a presenter contract for creating or editing a Passenger through an AddPassengerView,
 * with results returned by added, updated and repeated-passenger callbacks.
 */
package apk.imany.spadcharter.presenterLayer.mInterface;

import apk.imany.spadcharter.modelLayer.mDb.model.Passenger;
import apk.imany.spadcharter.viewLayer.mViewClass.AddPassengerView;

public interface IAddPassengerPresenter {

    void attachView(AddPassengerView view);

    /**
     * Nationality arrives as a code plus a separate nationality string.
     */
    void postNationality(String code, String nationality);

    void repetitivePassenger(Passenger passenger);

    void onClickSubmitBtn(boolean isEditMode);

    void editModeIsActive(Passenger passenger);

    /**
     * Both passenger callbacks identify the passenger only by its name string.
     */
    void updatePassenger(String name);

    void addedPassenger(String name);

    void onClickYesInRepetitivePassengerDialog(Passenger passenger);
}
