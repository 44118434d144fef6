/*
 * Groups two country-pick callbacks: the adapter passes only the CountryCode to its list, and the
 * list passes it on together with its DialogFragment to the main view.
 */
package apk.imany.spadcharter.viewLayer.mViewInterface;

import android.app.DialogFragment;

import apk.imany.spadcharter.modelLayer.mModels.CountryCode;

public interface OnCountrySelectListener {
    public interface FromListToMainView {
        public void onSelect(CountryCode countryCode, DialogFragment dialogFragment);
    }

    public interface FromAdapterToList {
        public void onSelect(CountryCode countryCode);
    }
}
