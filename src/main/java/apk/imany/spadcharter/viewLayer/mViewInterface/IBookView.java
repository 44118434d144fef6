/*
 * Declares the booking screen: posting the request, receiving an RspDFChangeStatus, showing or
 * printing a ticket for one of its items, and loading and error views. showTicketPrintDialog gets
 * the raw Retrofit Response, so checks for success and for the body fall to the implementer.
 */
package apk.imany.spadcharter.viewLayer.mViewInterface;

import apk.imany.spadcharter.modelLayer.mApi.model.response.RspDFChangeStatus;
import apk.imany.spadcharter.modelLayer.mApi.model.response.RspTrack;

import retrofit2.Response;

public interface IBookView {

    void postDFBookReqParams();

    void getDFBookRsp(RspDFChangeStatus rspDFChangeStatus);

    void showToastServerError(String msg);

    void showToastAcceptRule();

    void onClickShowTicketDFBtn(RspDFChangeStatus.Item item);

    void onClickPrintTicketDFBtn(RspDFChangeStatus.Item item);

    void showTicketPrintDialog(Response<RspTrack> trackResp);

    void showLoadingView();

    void hideLoadingView();

    void showServerErrorView();
}
