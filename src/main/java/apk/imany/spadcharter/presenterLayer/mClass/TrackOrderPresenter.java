/*
 * Handles order tracking: a click checks the fields, shows the loader and asks the view for its
 * parameters. The view passes them back through getReqParams, which posts the pnr and tel values
 * to the model. The model's reply hides the loader and is passed to the view whole.
 */
package apk.imany.spadcharter.presenterLayer.mClass;

import apk.imany.spadcharter.modelLayer.mApi.model.response.RspTrack;
import apk.imany.spadcharter.modelLayer.mModels.mClass.TrackOrderModel;
import apk.imany.spadcharter.presenterLayer.mInterface.ITrackOlderPresenter;
import apk.imany.spadcharter.viewLayer.mViewClass.TrackOrderView;

import retrofit2.Response;

public class TrackOrderPresenter implements ITrackOlderPresenter {

    private TrackOrderModel mModel;
    private TrackOrderView mView;

    public TrackOrderPresenter(TrackOrderModel model) {
        this.mModel = model;
        this.mModel.attachPresenter(this);
    }

    @Override
    public void attachView(TrackOrderView view) {
        this.mView = view;
    }

    @Override
    public void onClickTrackOrderBtn() {
        // If a field is missing, no request is made and the loader is not shown.
        if (mView.checkField()) {
            mView.showLoadingView();
            mView.postReqParams();
        } else {
            mView.showToastErrorFillAllField();
        }
    }

    @Override
    public void getReqParams(String pnr, String tel) {
        mModel.postTrackOrderRspParams(pnr, tel);
    }

    @Override
    public void getRspTrackOrderRspParams(Response<RspTrack> res) {
        mView.hideLoadingView();
        mView.getRspTrackOrderRspParams(res);
    }

}
