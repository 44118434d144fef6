/*
 * Connects a passenger form view to AddPassengerModel, which gets this presenter in the
 * constructor and reports back to it. Submitting checks the form, then updates or adds the
 * passenger read from the view. The model's results come back through addedPassenger,
 * updatePassenger and repetitivePassenger, and each is passed to a matching view call. A repeated
 * passenger is written only when the user confirms the dialog, and then through updatePassenger
 * rather than addPassenger.
 */
package apk.imany.spadcharter.presenterLayer.mClass;

import apk.imany.spadcharter.modelLayer.mDb.model.Passenger;
import apk.imany.spadcharter.modelLayer.mModels.mClass.AddPassengerModel;
import apk.imany.spadcharter.presenterLayer.mInterface.IAddPassengerPresenter;
import apk.imany.spadcharter.viewLayer.mViewClass.AddPassengerView;

public class AddPassengerPresenter implements IAddPassengerPresenter {

    private final AddPassengerModel mModel;
    /**
     * Set by attachView. Every view-facing method uses it, so attachView must run before any click
     * or model callback.
     */
    private AddPassengerView mView;

    public AddPassengerPresenter(AddPassengerModel model) {
        mModel = model;
        mModel.attachPresenter(this);
    }

    @Override
    public void attachView(AddPassengerView view) {
        mView = view;
    }

    @Override
    public void onClickSubmitBtn(boolean isEdit) {
        if (mView.checkField()) {
            if (isEdit) {
                mModel.updatePassenger(mView.getPassenger());
            } else {
                mModel.addPassenger(mView.getPassenger());
            }
        }
    }

    @Override
    public void addedPassenger(String name) {
        mView.showAddedPassengerView(name);
    }

    @Override
    public void editModeIsActive(Passenger passenger) {
        mView.setPassengerDataToField(passenger);
    }

    @Override
    public void updatePassenger(String name) {
        mView.showUpdatePassengerView(name);
    }

    @Override
    public void postNationality(String code, String text) {
        mView.setNationality(code, text);
    }

    @Override
    public void repetitivePassenger(Passenger passenger) {
        mView.showRepetitivePassengerDialog(passenger);
    }

    @Override
    public void onClickYesInRepetitivePassengerDialog(Passenger passenger) {
        mModel.updatePassenger(passenger);
    }
}
