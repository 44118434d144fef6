/*
 * Drives a booking screen. On creation it shows loading and asks the view to push its request
 * params, which are stored and sent to BookModel. Responses and server errors end the loading and
 * go back to the view. The print button fetches order tracking for a ticket dialog. When a token
 * has expired, a new one is requested, and then whichever call the model flagged as expired is
 * sent again. Passenger counts, online-pay visibility and the charter flag are read straight from
 * the model.
 */
package apk.imany.spadcharter.presenterLayer.mClass;

import apk.imany.spadcharter.modelLayer.mApi.model.request.ReqDFChangeStatus;
import apk.imany.spadcharter.modelLayer.mApi.model.response.RspDFChangeStatus;
import apk.imany.spadcharter.modelLayer.mApi.model.response.RspTrack;
import apk.imany.spadcharter.modelLayer.mModels.mClass.BookModel;
import apk.imany.spadcharter.presenterLayer.mInterface.IBookPresenter;
import apk.imany.spadcharter.viewLayer.mViewClass.BookView;

import retrofit2.Response;

public class BookPresenter implements IBookPresenter {

    private BookModel mModel;
    private BookView mView;
    /**
     * The last booking request sent, kept so getNewToken can send it again after a token refresh.
     */
    private ReqDFChangeStatus mReqDFBook;

    public BookPresenter(BookModel model) {
        mModel = model;
        mModel.attachPresenter(this);
    }

    @Override
    public void attachView(BookView view) {
        mView = view;
    }

    @Override
    public void createView() {
        mView.showLoadingView();
        mView.postDFBookReqParams();
    }

    @Override
    public void getReqDFBookParams(ReqDFChangeStatus reqDFBook) {
        mReqDFBook = reqDFBook;
        mModel.postRspDFBookParams(reqDFBook);
    }

    @Override
    public void getDFBookRsp(RspDFChangeStatus rspDFBook) {
        mView.hideLoadingView();
        mView.getDFBookRsp(rspDFBook);
    }

    @Override
    public void serverError(String errorMessage) {
        mView.hideLoadingView();
        mView.showServerErrorView();
        mView.showToastServerError(errorMessage);
    }

    @Override
    public int getAdtNumber() {
        return mModel.getAdtNumber();
    }

    @Override
    public int getChiNumber() {
        return mModel.getChiNumber();
    }

    @Override
    public int getInfNumber() {
        return mModel.getInfNumber();
    }

    @Override
    public boolean isOnlinePayVisibility() {
        return mModel.isOnlinePayVisibility();
    }

    @Override
    public void onClickPrintDFBtn() {
        mView.showLoadingView();
        mModel.callTrackOrderService();
    }

    @Override
    public void getRspShowTicket(Response<RspTrack> rspResponse) {
        mView.hideLoadingView();
        mView.showTicketPrintDialog(rspResponse);
    }

    @Override
    public void tokenExp() {
        mModel.callNewTokenService();
    }

    @Override
    public void getNewToken(String data) {
        // The model's flags choose which call to send again. Booking is checked first, and if
        // neither flag is set the new token triggers nothing.
        if (mModel.isTokenExpOnBookDF){
            mModel.postRspDFBookParams(mReqDFBook);
        }else if (mModel.isTokenExpOnTrackOrder){
            mModel.callTrackOrderService();
        }
    }

    @Override
    public void errorGetNewToken() {
        // A failed refresh ends the loading with an error instead of asking again without end.
        serverError("خطای سرور... ");
    }

    @Override
    public boolean isCharter724() {
        return mModel.isCharter724();
    }
}
