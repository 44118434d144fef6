/*
 * Looks up a ticket order by PNR and mobile number through the API, sending the stored token, and
 * hands successful results to the attached presenter. The call is asynchronous. attachPresenter
 * must run first, because the callback uses mPresenter without a null check.
 */
package apk.imany.spadcharter.modelLayer.mModels.mClass;

import apk.imany.spadcharter.modelLayer.mApi.CitynetApi;
import apk.imany.spadcharter.modelLayer.mApi.model.response.RspTrack;
import apk.imany.spadcharter.modelLayer.mDb.Prefs;
import apk.imany.spadcharter.modelLayer.mModels.mInterface.ITrackOrderModel;
import apk.imany.spadcharter.presenterLayer.mClass.TrackOrderPresenter;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class TrackOrderModel implements ITrackOrderModel {
    private CitynetApi mCitynetApi;
    private Prefs mPrefs;
    private TrackOrderPresenter mPresenter;

    public TrackOrderModel(CitynetApi mCitynetApi, Prefs mPrefs) {
        this.mCitynetApi = mCitynetApi;
        this.mPrefs = mPrefs;
    }

    @Override
    public void attachPresenter(TrackOrderPresenter presenter) {
        mPresenter = presenter;
    }

    @Override
    public void postTrackOrderRspParams(String pnr, String mobile) {

        mCitynetApi.trackTickets(mPrefs.getToken(), pnr, mobile).enqueue(new Callback<RspTrack>() {
            @Override
            public void onResponse(Call<RspTrack> call, Response<RspTrack> response) {
                // The response reaches the presenter only when a body exists and its success flag
                // is true. A missing body or a false success flag produces no presenter call.
                if (response.body() != null)
                    if (response.body().success)
                        mPresenter.getRspTrackOrderRspParams(response);
            }

            @Override
            public void onFailure(Call<RspTrack> call, Throwable t) {

            }
        });
    }
}
