/*
 * Declares a presenter contract for a stored passenger list on a PassengerListView. The list is
 * posted in, and items are edited by Passenger or deleted by integer id. Deletion has a separate
 * dialog-confirmation callback.
 */
package apk.imany.spadcharter.presenterLayer.mInterface;

import apk.imany.spadcharter.modelLayer.mDb.model.Passenger;
import apk.imany.spadcharter.viewLayer.mViewClass.PassengerListView;

import java.util.List;

public interface IPassengerListPresenter {
    void attachView(PassengerListView view);

    void createdView();

    void postPassengerList(List<Passenger> list);

    void onClickAddPassenger();

    void editItem(Passenger passenger);

    void deleteItem(int id);

    void onClickYesInDeleteItemDialog(int id);

    void getNewToken(String token);

    void tokenExp();

    void errorGetNewToken();
}
