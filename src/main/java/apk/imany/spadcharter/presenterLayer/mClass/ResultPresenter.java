/*
 * Controls the flight results screen: it posts an availability request and either shows the
 * results or closes the screen when there are none. It also handles new searches, next and
 * previous day clicks, and fare-rule lookups. The last availability request and the last rule
 * request are kept in fields. When a token expires and a new one arrives, the model's flags pick
 * which of the two is sent again. Requests sent from createView, getReqParams and onClickRuleDf
 * show the loader first, and their replies hide it.
 */
package apk.imany.spadcharter.presenterLayer.mClass;

import apk.imany.spadcharter.modelLayer.mApi.model.request.ReqDFRule;
import apk.imany.spadcharter.modelLayer.mApi.model.request.ReqFAvailability;
import apk.imany.spadcharter.modelLayer.mApi.model.response.RspDFlightRule;
import apk.imany.spadcharter.modelLayer.mApi.model.response.RspDomesticFlight;
import apk.imany.spadcharter.modelLayer.mModels.mClass.ResultModel;
import apk.imany.spadcharter.presenterLayer.mInterface.IResultPresenter;
import apk.imany.spadcharter.viewLayer.mViewClass.ResultView;

public class ResultPresenter implements IResultPresenter {
    private ResultModel mModel;
    private ResultView mView;
    /**
     * Last availability request, kept so it can be sent again after a token refresh; createView
     * and getReqParams overwrite it.
     */
    private ReqFAvailability mAvailability;
    private ReqDFRule mReqDFRule;


    public ResultPresenter(ResultModel model) {
        this.mModel = model;
        this.mModel.attachPresenter(this);
    }

    @Override
    public void attachView(ResultView view) {
        this.mView = view;
    }

    @Override
    public void createView(ReqFAvailability reqFAvailability) {
        this.mAvailability = reqFAvailability;
        mView.showLoadingView();
        mModel.postDoFlightResult(reqFAvailability);
    }

    @Override
    public void getRspDoFlightResult(RspDomesticFlight item) {
        mView.hideLoadingView();
        // A reply whose departure list is null counts as no result: the no-result message is shown
        // and the screen closes instead of showing an empty list.
        if (item.getItems().getDeparture() == null) {
            mView.showNoResultView();
            mView.finish();
        } else {
            mView.setDoFlightResult(item);

        }
    }

    @Override
    public void noResultForThisCace() {
        mView.hideLoadingView();
        mView.showNoResultView();
        mView.finish();
    }


    // when click on from or to textView
    @Override
    public void onClickLocation(String sourceFrom) {
        mView.goToSearchActivity(sourceFrom);
    }


    // when click on search button
    @Override
    public void onClickSearchBtn() {

        // Parameters are posted only when both checkFiled and ifOriAndDesAreDifferent return true;
        // otherwise the matching message is shown.
        if (mView.checkFiled()) {
            if (mView.ifOriAndDesAreDifferent()) {
                mView.postReqParams();
            } else {
                mView.showOriginAndDesToast();
            }
        } else {
            mView.showErrorFillField();
        }
    }

    @Override
    public void getReqParams(ReqFAvailability item) {
        // Storing the request before posting it means a token refresh sends again the latest
        // search rather than the one the screen opened with.
        this.mAvailability = item;
        mView.showLoadingView();
        mModel.postDoFlightResult(item);
    }

    @Override
    public void onClickNextDayLay() {
        mView.postNextDayReqParams();
    }

    @Override
    public void onClickPreDayLay() {
        mView.postPreDayReqParams();
    }

    @Override
    public void onClickRuleDf(ReqDFRule item) {
        this.mReqDFRule = item;
        mView.showLoadingView();
        mModel.postRspDFRule(item);
    }

    @Override
    public void getRspDFRule(RspDFlightRule item) {
        mView.hideLoadingView();
        mView.showRuleDialog(item.getItem());
    }

    @Override
    public void tokenExp() {
        mModel.callNewTokenService();
    }

    @Override
    public void getNewToken(String rsp) {
        // If both flags are set, only the availability request is sent again.
        if (mModel.isTokenExpOnDoFlightResult) {
            mModel.postDoFlightResult(mAvailability);
        } else if (mModel.isTokenExpOnDoFlightRule) {
            mModel.postRspDFRule(mReqDFRule);
        }
    }

    @Override
    public void errorGetNewToken() {
        // After a failed token refresh the loader is hidden, but no message is shown to the user.
        mView.hideLoadingView();
    }

}
