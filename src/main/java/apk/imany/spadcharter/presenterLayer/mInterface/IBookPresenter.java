/*
 * Declares a presenter contract for booking on a BookView, taking the change-status request and
 * response, a ticket-track response, and token refresh results.
 */
package apk.imany.spadcharter.presenterLayer.mInterface;

import apk.imany.spadcharter.modelLayer.mApi.model.request.ReqDFChangeStatus;
import apk.imany.spadcharter.modelLayer.mApi.model.response.RspDFChangeStatus;
import apk.imany.spadcharter.modelLayer.mApi.model.response.RspTrack;
import apk.imany.spadcharter.viewLayer.mViewClass.BookView;

import retrofit2.Response;

public interface IBookPresenter {
    void createView();

    void attachView(BookView view);

    void getReqDFBookParams(ReqDFChangeStatus params);

    void getDFBookRsp (RspDFChangeStatus bookRsp);

    void getNewToken(String token);

    void tokenExp();

    void onClickPrintDFBtn();

    /**
     * Takes the whole Retrofit Response, which carries the HTTP status as well as the RspTrack
     * body.
     */
    void getRspShowTicket(Response<RspTrack> response);

    void serverError(String errorMessage);

    void errorGetNewToken();

    /**
     * The three counts are primitive ints, so none of them can be null.
     */
    int getAdtNumber();

    int getChiNumber();

    int getInfNumber();

    boolean isCharter724();

    boolean isOnlinePayVisibility();
}
