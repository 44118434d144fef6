package apk.imany.spadcharter.viewLayer.mViewInterface;

import apk.imany.spadcharter.modelLayer.mDb.model.Passenger;

import java.util.List;

/**
 * List of stored passengers.
 */
public interface IPassengerListView {

    void goToAddPassengerView();

    /**
     * Delete takes a row position while edit takes a Passenger, so positions must match the list
     * last shown.
     */
    void showDeleteItemDialog(int position);

    void showNoPassengerView();

    void setPassengerList(List<Passenger> passengerList);

    void showLoadingView();

    void hideLoadingView();

    void deleteItem(int position);

    void goToEditPassengerView(Passenger passenger);

    void editItem(Passenger passenger);
}
