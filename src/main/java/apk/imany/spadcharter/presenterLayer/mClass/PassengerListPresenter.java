/*
 * Lists saved passengers through PassengerListModel. Creating the view shows loading and asks the
 * model for the list, which comes back in postPassengerList. Delete first opens a confirmation
 * dialog, and only a yes answer calls the model with the id. Edit and add just open other screens.
 * When the token has expired, a new one is requested and the list load is tried again.
 */
package apk.imany.spadcharter.presenterLayer.mClass;

import apk.imany.spadcharter.modelLayer.mDb.model.Passenger;
import apk.imany.spadcharter.modelLayer.mModels.mClass.PassengerListModel;
import apk.imany.spadcharter.presenterLayer.mInterface.IPassengerListPresenter;
import apk.imany.spadcharter.viewLayer.mViewClass.PassengerListView;

import java.util.List;

public class PassengerListPresenter implements IPassengerListPresenter {

    private final PassengerListModel mModel;
    /**
     * Set in attachView. createdView and every callback use it, so it must be attached first.
     */
    private PassengerListView mView;

    public PassengerListPresenter(PassengerListModel model) {
        mModel = model;
        mModel.attachPresenter(this);
    }

    @Override
    public void attachView(PassengerListView view) {
        mView = view;
    }

    @Override
    public void onClickAddPassenger() {
        mView.goToAddPassengerView();
    }

    @Override
    public void createdView() {
        mView.showLoadingView();
        mModel.postPassengerList();
    }

    @Override
    public void postPassengerList(List<Passenger> list) {
        mView.hideLoadingView();
        // The list is always set; an empty one also shows the no-passenger view.
        mView.setPassengerList(list);
        if (list.size() == 0) {
            mView.showNoPassengerView();
        }
    }

    @Override
    public void deleteItem(int id) {
        mView.showDeleteItemDialog(id);
    }

    @Override
    public void onClickYesInDeleteItemDialog(int id) {
        mModel.deleteItem(id);
    }

    @Override
    public void editItem(Passenger passenger) {
        mView.goToEditPassengerView(passenger);
    }

    @Override
    public void errorGetNewToken() {
        // A failed refresh ends the loading instead of asking again, which would never stop.
        mView.hideLoadingView();
    }

    @Override
    public void getNewToken(String data) {
        // The retry ignores the token string and repeats the same list request.
        mModel.postPassengerList();
    }

    @Override
    public void tokenExp() {
        mModel.callNewTokenService();
    }

}
