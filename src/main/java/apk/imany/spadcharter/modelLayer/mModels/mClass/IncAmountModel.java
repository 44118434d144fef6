/*
 * Runs a credit top-up in two steps. callIncCreditService asks the server for a credit invoice for
 * the given price, using the email and the joined country code and mobile from prefs, and passes
 * the raw response to the presenter. callSignBank then takes that response's amount, invoice code
 * and invoice date and requests a bank signature, handing the body and the current token back. A
 * network failure in either step goes to errorIncCredit.
 */
package apk.imany.spadcharter.modelLayer.mModels.mClass;

import apk.imany.spadcharter.modelLayer.mApi.CitynetApi;
import apk.imany.spadcharter.modelLayer.mApi.model.request.ReqBankSign;
import apk.imany.spadcharter.modelLayer.mApi.model.response.RspBankSign;
import apk.imany.spadcharter.modelLayer.mApi.model.response.RspIncCredit;
import apk.imany.spadcharter.modelLayer.mDb.Prefs;
import apk.imany.spadcharter.modelLayer.mModels.mInterface.IIncAmountModel;
import apk.imany.spadcharter.presenterLayer.mClass.IncAmountPresenter;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class IncAmountModel implements IIncAmountModel {
    private CitynetApi mCitynetApi;
    private IncAmountPresenter mPresenter;
    private Prefs mPrefs;

    public IncAmountModel(CitynetApi citynetApi, Prefs prefs) {
        this.mCitynetApi = citynetApi;
        this.mPrefs = prefs;
    }

    @Override
    public void onAttachPresenter(IncAmountPresenter mIncAmountPresenter) {
        this.mPresenter = mIncAmountPresenter ;
    }

    @Override
    public void callIncCreditService(String price) {
        // Country code and mobile are joined with no separator; for example, "+1" and "5550100"
        // give "+15550100".
        String mobile = mPrefs.getCountryCode()+mPrefs.getMobile();
        mCitynetApi.incCredits(mPrefs.getToken(), price, mPrefs.getEmail(),mobile)
                .enqueue(new Callback<RspIncCredit>() {
                    @Override
                    public void onResponse(Call<RspIncCredit> call, Response<RspIncCredit> response) {
                        mPresenter.getRspCallIncAmount(response);
                    }

                    @Override
                    public void onFailure(Call<RspIncCredit> call, Throwable t) {
                        mPresenter.errorIncCredit();
                    }
                });
    }

    @Override
    public void callSignBank(Response<RspIncCredit> response) {
        // Expects the invoice response to have a body. Its amount, invoice code and date are sent
        // with a fixed return address and a fixed gateway name.
        ReqBankSign  mReqBankSign = new ReqBankSign( response.body().getAmount(),
                "http://app.booking-portal.example/return" , response.body().getInvoiceCode(),
                response.body().getInvoiceDate() , "Pasargad" );

        mCitynetApi.getBankSign(mReqBankSign, mPrefs.getToken()).enqueue(new Callback<RspBankSign>() {
            @Override
            public void onResponse(Call<RspBankSign> call, Response<RspBankSign> response) {
                // The body is forwarded whatever the status code, together with the token as it is
                // stored in prefs at that moment.
                mPresenter.getRspSignBank(response.body(), mPrefs.getToken());
            }

            @Override
            public void onFailure(Call<RspBankSign> call, Throwable t) {
                mPresenter.errorIncCredit();
            }
        });
    }
}
