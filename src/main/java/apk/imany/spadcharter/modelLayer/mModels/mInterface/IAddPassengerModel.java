package apk.imany.spadcharter.modelLayer.mModels.mInterface;

import apk.imany.spadcharter.modelLayer.mDb.model.Passenger;
import apk.imany.spadcharter.presenterLayer.mClass.AddPassengerPresenter;

public interface IAddPassengerModel {
    
    // attach presenter
    void attachPresenter(AddPassengerPresenter presenter);

    // add new passenger to database
    void addPassenger(Passenger passenger);

    // update passenger in db
    void updatePassenger(Passenger passenger);
}
