/*
 * Stores passengers in the local database and reports the outcome to the attached presenter. A
 * passenger is inserted only when no stored row has the same nat_id. Otherwise the stored row's id
 * is copied onto it and the presenter is told it is a repeat. attachPresenter must run before
 * either method, since both call the presenter directly.
 */
package apk.imany.spadcharter.modelLayer.mModels.mClass;

import apk.imany.spadcharter.modelLayer.mApi.CitynetApi;
import apk.imany.spadcharter.modelLayer.mDb.AppDatabase;
import apk.imany.spadcharter.modelLayer.mDb.Prefs;
import apk.imany.spadcharter.modelLayer.mDb.model.Passenger;
import apk.imany.spadcharter.modelLayer.mModels.mInterface.IAddPassengerModel;
import apk.imany.spadcharter.presenterLayer.mClass.AddPassengerPresenter;

public class AddPassengerModel implements IAddPassengerModel {
    private final CitynetApi mCitynetApi;
    private final Prefs mPrefs;
    private final AppDatabase mDb;
    private AddPassengerPresenter mPresenter;

    public AddPassengerModel(CitynetApi citynetApi, Prefs prefs, AppDatabase appDatabase) {
        this.mCitynetApi = citynetApi;
        this.mPrefs = prefs;
        this.mDb = appDatabase;

    }

    @Override
    public void attachPresenter(AddPassengerPresenter presenter) {
        this.mPresenter = presenter;
    }

    @Override
    public void addPassenger(Passenger passenger) {
        // The DAO lookup by nat_id returns null when no row matches, which is the only case that
        // inserts.
        if (mDb.getPassengerDAO().isThisPassenger(passenger.getNat_id()) == null) {
            mDb.getPassengerDAO().insert(passenger);
            // The name reported is read back from the last stored passenger rather than from the
            // argument.
            mPresenter.addedPassenger(mDb.getPassengerDAO().getLastPassenger().getName_fa());
        } else {
            // Copying the stored id makes the incoming object refer to the existing row when it
            // reaches the presenter.
            passenger.setId(mDb.getPassengerDAO().isThisPassenger(passenger.getNat_id()).getId());
            mPresenter.repetitivePassenger(passenger);
        }
    }

    @Override
    public void updatePassenger(Passenger passenger) {
        mDb.getPassengerDAO().update(passenger);
        mPresenter.updatePassenger(passenger.getName_fa());
    }
}
