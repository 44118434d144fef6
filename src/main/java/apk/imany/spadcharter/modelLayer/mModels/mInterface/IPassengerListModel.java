package apk.imany.spadcharter.modelLayer.mModels.mInterface;

import apk.imany.spadcharter.presenterLayer.mClass.PassengerListPresenter;

public interface IPassengerListModel {
    void attachPresenter(PassengerListPresenter presenter);

    // load passenger list
    void postPassengerList();

    // remove selected passenger from list
    void deleteItem(int id);

    // call new token
    void callNewTokenService();
}
