/*
 * Persists login, user profile, booking-search and app-state values in one SharedPreferences
 * store, with a typed save and get method per value. Every setter puts through the single Editor
 * made in the constructor and commits at once, while each getter supplies its own default when the
 * key is absent. Some keys are shared: USERNAME is written by both saveUsername and setUserInfo
 * and read by both getUsername and getMobile, and the two country keys are likewise written by
 * both savers, so whichever runs last wins.
 */
package apk.imany.spadcharter.modelLayer.mDb;

import android.content.Context;
import android.content.SharedPreferences;

import apk.imany.spadcharter.modelLayer.mApi.model.response.RspUserInfo;

public class Prefs {

    private static final String SELECTED_ORIGIN_COUNTRY = "SELECTED_ORIGIN_COUNTRY";
    private static final String SELECTED_DESTINATION_COUNTRY = "SELECTED_DESTINATION_COUNTRY";
    private static final String TRACK_ORDER_MOBILE = "TRACK_ORDER_MOBILE";
    private static final String INVOICE_CODE = "INVOICE_CODE";
    private static final String USER_ID = "USER_ID";
    private static final String CHARTER_724 = "CHARTER_724";
    private static final String IS_FIRST_RUN = "IS_FIRST_RUN";
    private final String AUTH = "AUTH";
    private final String TOKEN = "TOKEN";


    private final String USERNAME = "USERNAME";
    private final String PASSWORD = "PASSWORD";
    private final String USER_EMAIL = "USER_EMAIL";
    private final String USER_FULL_NAME = "USER_FULL_NAME";
    private final String USER_SEX = "USER_SEX";
    private static final String ONLINE_PAY_VISIBILITY = "ONLINE_PAY_VISIBILITY";
    private final String LOGGED_IN = "LOGGED_IN";
    private static final String COUNTRY_SAVED = "COUNTRY_SAVED";
    private final String COUNTRY_ABB = "COUNTRY_ABB";
    private final String COUNTRY_CODE = "COUNTRY_CODE";
    private final String DEFAULT_USERNAME = "";
    private final String DEFAULT_PASSWORD = "";

    private SharedPreferences mPreferences;
    /**
     * One editor shared by all setters; each put is followed by its own commit, which writes to
     * storage synchronously before returning.
     */
    private SharedPreferences.Editor mEditor;


    public Prefs(SharedPreferences mPreferences) {
        this.mPreferences = mPreferences;
        this.mEditor = mPreferences.edit();
    }

    /**
     * Three separate commits, so the keys are written one after another; if the country values
     * were never saved, the getters below fall back to +98 and IR.
     */
    void saveUsername(String countryAbb, String countryCode, String username) {

        mEditor.putString(COUNTRY_ABB, countryAbb).commit();
        mEditor.putString(COUNTRY_CODE, countryCode).commit();
        mEditor.putString(USERNAME, username).commit();
    }

    /**
     * Reads the same key as getMobile; both return an empty string when nothing was saved.
     */
    String getUsername() {
        return mPreferences.getString(USERNAME, DEFAULT_USERNAME);
    }

    public String getCountryCode() {
        return mPreferences.getString(COUNTRY_CODE, "+98");
    }

    String getCountryAbb() {
        return mPreferences.getString(COUNTRY_ABB, "IR");
    }

    public void savePassword(String password) {
        mEditor.putString(PASSWORD, password).commit();
    }

    public String getPassword() {
        return mPreferences.getString(PASSWORD, DEFAULT_PASSWORD);
    }

    /**
     * auth param for auth users
     */
    public void saveAuth(String auth) {
        // The auth argument must be non-null, since trim() is called on it, so surrounding
        // whitespace never reaches the stored value.
        mEditor.putString(AUTH, auth.trim()).commit();
    }

    /**
     * we save auth as default value to use it to guest user
     */
    public String getAuth() {
        // Falls back to a fixed built-in string when no auth was saved. The result is trimmed
        // again, so a value written under this key elsewhere with spaces also comes back without
        // them.
        return mPreferences.getString(AUTH, "a2Fza2FzfCs5ODAwMDAwMDAwMDA=").trim();
    }

    public void saveToken(String token) {
        mEditor.putString(TOKEN, token).commit();
    }

    public String getToken() {

        // Unlike most getters here, this returns null when no token was saved, so callers must
        // check before use.
        return mPreferences.getString(TOKEN, null);
    }

    public void setLoggedIn(boolean isLoggedIn) {

        mEditor.putBoolean(LOGGED_IN, isLoggedIn).commit();
    }

    public boolean isLoggedIn() {
        return mPreferences.getBoolean(LOGGED_IN, false);
    }

    /**
     * Overwrites the username and country keys that saveUsername writes, and adds id, email, full
     * name and sex, with a separate commit for each. The full name is the first name, one space
     * and the last name, so parts A and B store "A B"; a null part becomes the text "null" through
     * string concatenation.
     */
    public void setUserInfo(RspUserInfo rspUserInfo) {
        RspUserInfo.Item item = rspUserInfo.getItems();
        mEditor.putInt(USER_ID, item.getUser_id()).commit();
        mEditor.putString(COUNTRY_ABB, item.getAbb()).commit();
        mEditor.putString(COUNTRY_CODE, item.getMobile_code()).commit();
        mEditor.putString(USERNAME, item.getMobile()).commit();
        mEditor.putString(USER_EMAIL, item.getEmail()).commit();
        mEditor.putString(USER_FULL_NAME, item.getName() + " " + item.getLastname()).commit();
        mEditor.putInt(USER_SEX, item.getSex()).commit();
    }

    public int getUserId() {
        // -1 means no user id has been stored yet.
        return mPreferences.getInt(USER_ID, -1);
    }

    public String getUserInfoString(Context context) {
        return mPreferences.getString(USER_FULL_NAME, "");
    }

    public String getMobile() {
        return mPreferences.getString(USERNAME, "");
    }

    public String getEmail() {
        return mPreferences.getString(USER_EMAIL, "");
    }


    /**
     * Counts are kept under the keys ADT, CHD and INF, the same codes Passenger uses for its type.
     * Each getter below returns 0 when nothing was saved.
     */
    public void savePassengerNumber(int adt, int chd, int inf) {
        mEditor.putInt("ADT", adt).commit();
        mEditor.putInt("CHD", chd).commit();
        mEditor.putInt("INF", inf).commit();
    }

    public int getAdtNumber() {
        return mPreferences.getInt("ADT", 0);
    }

    public int getChdNumber() {
        return mPreferences.getInt("CHD", 0);
    }

    public int getInfNumber() {
        return mPreferences.getInt("INF", 0);
    }

    public void setOnlinePayVisibility(boolean visibility) {
        mEditor.putBoolean(ONLINE_PAY_VISIBILITY, visibility).commit();
    }

    public boolean isOnlinePayVisibility() {
        return mPreferences.getBoolean(ONLINE_PAY_VISIBILITY, false);
    }

    /**
     * Both this and getInvoiceCode return null until their matching save method has run.
     */
    public String getTrackOrderMobile() {
        return mPreferences.getString(TRACK_ORDER_MOBILE, null);
    }

    public String getInvoiceCode() {
        return mPreferences.getString(INVOICE_CODE, null);
    }

    public void saveTrackOrderMobile(String mobile) {
        mEditor.putString(TRACK_ORDER_MOBILE, mobile).commit();
    }

    public void saveInvoiceCode(String code) {
        mEditor.putString(INVOICE_CODE, code).commit();
    }

    public void setCharter724(boolean isCharter724) {
        mEditor.putBoolean(CHARTER_724, isCharter724).commit();
    }

    public boolean isCharter724() {
        return mPreferences.getBoolean(CHARTER_724, false);
    }

    public void saveSelectedOriginCountry(String selectedOriginCounty) {
        mEditor.putString(SELECTED_ORIGIN_COUNTRY, selectedOriginCounty).commit();
    }

    public String getSelectedOriginCountry() {
        // Origin and destination both default to the string Iran when never chosen.
        return mPreferences.getString(SELECTED_ORIGIN_COUNTRY, "Iran");
    }

    public void saveSelectedDestinationCountry(String selectedDestinationCountry) {
        mEditor.putString(SELECTED_DESTINATION_COUNTRY, selectedDestinationCountry).commit();
    }

    public String getSelectedDestinationCountry() {
        return mPreferences.getString(SELECTED_DESTINATION_COUNTRY, "Iran");
    }

    public void setFirstRun(boolean isFirstRun) {
        mEditor.putBoolean(IS_FIRST_RUN, isFirstRun).commit();
    }

    /**
     * Defaults to true, so the app counts as being on its first run until setFirstRun(false) has
     * been committed.
     */
    public boolean isFirstRun() {
        return mPreferences.getBoolean(IS_FIRST_RUN, true);
    }
}
