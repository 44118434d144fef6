/*
 * Declares the stored-passenger list screen: showing the list or an empty view, loading toggles,
 * moving to the add or edit screens, and a delete dialog alongside deleteItem.
 */
package apk.imany.spadcharter.viewLayer.mViewInterface;

import apk.imany.spadcharter.modelLayer.mDb.model.Passenger;

import java.util.List;

public interface IPassengerListView {

    void goToAddPassengerView();

    /**
     * Delete takes a passenger id while edit takes a Passenger.
     */
    void showDeleteItemDialog(int id);

    void showNoPassengerView();

    void setPassengerList(List<Passenger> passengerList);

    void showLoadingView();

    void hideLoadingView();

    void deleteItem(int id);

    void goToEditPassengerView(Passenger passenger);

    void editItem(Passenger passenger);
}
