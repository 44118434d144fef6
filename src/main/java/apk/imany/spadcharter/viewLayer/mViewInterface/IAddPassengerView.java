/*
 * Declares a passenger form's contract: checkField validates, getPassenger returns the entered
 * Passenger, and setPassengerDataToField fills the form back in. setNationality takes the code
 * before the name, the reverse of IAdapter.setNationalityTxt.
 */
package apk.imany.spadcharter.viewLayer.mViewInterface;

import apk.imany.spadcharter.modelLayer.mDb.model.Passenger;

public interface IAddPassengerView {

    boolean checkField();

    Passenger getPassenger();


    void setNationality(String nationalityCode, String nationalityName);


    void setPassengerDataToField(Passenger passenger);

    void showRepetitivePassengerDialog(Passenger passenger);

    void showAddedPassengerView(String msg);

    void showUpdatePassengerView(String msg);
}
