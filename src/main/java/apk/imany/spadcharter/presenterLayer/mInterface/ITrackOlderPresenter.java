package apk.imany.spadcharter.presenterLayer.mInterface;

import apk.imany.spadcharter.modelLayer.mApi.model.response.RspTrack;
import apk.imany.spadcharter.viewLayer.mViewClass.TrackOrderView;

import retrofit2.Response;

public interface ITrackOlderPresenter {

    void attachView(TrackOrderView view);

    void onClickTrackOrderBtn();

    /**
     * A lookup needs both the tracking code and the phone number.
     */
    void getReqParams(String pnr, String tel);

    void getRspTrackOrderRspParams(Response<RspTrack> rsp);
}
