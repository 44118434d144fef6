/*
 * Declares a presenter contract for a password change on a ChangPassView. A ReqChangePass is
 * posted and an RspChangePass or an error comes back. Separate callbacks handle the first token, a
 * refreshed token and token expiry.
 */
package apk.imany.spadcharter.presenterLayer.mInterface;

import apk.imany.spadcharter.modelLayer.mApi.model.request.ReqChangePass;
import apk.imany.spadcharter.modelLayer.mApi.model.response.RspChangePass;
import apk.imany.spadcharter.viewLayer.mViewClass.ChangPassView;

public interface IChangePassPresenter {

    void onAttachView(ChangPassView view);

    void onCreateView();

    void errorGetNewTokenForExp();

    void tokenExp();

    void onClickChangePassBtn();

    void postReqParams(ReqChangePass params);

    void getRspChangePass(RspChangePass rsp);

    void getToken(String token);

    void getNewToken(String token);

    void errorGetNewToken();

    void errorChangePass();
}
