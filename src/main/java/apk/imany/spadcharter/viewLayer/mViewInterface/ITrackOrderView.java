/*
 * Declares the order-tracking form. The result arrives as the raw Retrofit Response despite the
 * parameter name body, so the implementer has to check for success itself.
 */
package apk.imany.spadcharter.viewLayer.mViewInterface;

import apk.imany.spadcharter.modelLayer.mApi.model.response.RspTrack;

import retrofit2.Response;

public interface ITrackOrderView {

    boolean checkField();

    void postReqParams();

    void getRspTrackOrderRspParams(Response<RspTrack> body);

    void showToastErrorFillAllField();

    void showLoadingView();

    void hideLoadingView();
}
