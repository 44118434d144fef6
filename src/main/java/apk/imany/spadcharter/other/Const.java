/*
 * Holds app-wide constants: service and site base URLs, image URL templates, payment gateway and
 * return URLs, intent extra keys and request codes, database and preferences names, the request
 * content type, guest defaults and default origin and country values. All members are static
 * finals, so none of them hold state, and the private ones exist only to build the public values
 * beside them.
 */
package apk.imany.spadcharter.other;

public class Const {

    /**
     * Keeps its trailing slash, so relative paths appended to it join without a missing separator.
     */
    public static final String BASE_URL = "http://api.example/api/v2.0/";
    private static final String CHARTER_724 = "http://api.example/api/v2.0/";


    public static final int STATUS_REFUND = 1;
    public static final String KEY_TYPE_D_FLIGHT = "0";
    public static final String TYPE_COUNTRY = "9";


    public static final String ADT = "ADT";
    public static final String CHD = "CHD";
    public static final String INF = "INF";


    /**
     * The path is already percent-encoded, so it can be opened as is without encoding it again.
     */
    public static final String URL_SYS_RULE_PAGE = "http://www.travel.example/Blog-2740-%D8%AC%D8%B1%DB%8C%D9%85%D9%87-%D8%A7%D8%B3%D8%AA%D8%B1%D8%AF%D8%A7%D8%AF-%D8%A8%D9%84%DB%8C%D8%B7-%D9%87%D8%A7%DB%8C-%D8%B3%DB%8C%D8%B3%D8%AA%D9%85%DB%8C.html";

    public static final String URL_CHARTER_RULE_PAGE = "http://www.travel.example/Blog-2739-%D9%82%D9%88%D8%A7%D9%86%DB%8C%D9%86-%D8%AE%D8%B1%DB%8C%D8%AF-%D9%BE%D8%B1%D9%88%D8%A7%D8%B2-%D9%87%D8%A7%DB%8C-%DA%86%D8%A7%D8%B1%D8%AA%D8%B1%DB%8C.html";




    private static final String BASE_URL_WP = "http://app.travel.example";


    public static final String APP_DIR = "/citynet/app.spadcharter/";
    public static final String APP_DOWNLOAD_LINK = "http://app.travel.example/wp-content/themes/citynet/downloads/";


    public static final String MOBILE_URL = "http://app.travel.example/mobile";
    public static final String ORIGIN = "http://app.travel.example";
    public static final String BANK_NAME = "Pasargad";


    private static final String SHAPARAK_MELLAT = "https://bpm.shaparak.ir/pgwchannel/startpay.mellat";
    private static final String SHAPARAK_PASARGAD = "https://pep.shaparak.ir/gateway.aspx";
    /**
     * Switching gateways means pointing this at the other private address above.
     */
    public static final String BANK_GATEWAY = SHAPARAK_PASARGAD;


    /**
     * The two return addresses differ in scheme: the bank-side one below is plain http, while this
     * app-side one uses a custom agency scheme.
     */
    public static final String BANK_CALLBACK_URL_FROM_SITE_TO_ANDROID = "agency://agency.example/return";
    public static final String BANK_CALLBACK_URL_FROM_BANK_TO_SITE = "http://app.travel.example/return";


    public static final String INTENT_REQUEST_CODE_COUNTRY_ID = "INTENT_REQUEST_CODE_COUNTRY_ID";
    public static final String INTENT_REQUEST_CODE_COUNTRY_CODE = "INTENT_REQUEST_CODE_COUNTRY_CODE";
    public static final String INTENT_REQUEST_CODE_COUNTRY_TEXT = "INTENT_REQUEST_CODE_COUNTRY_TEXT";
    public static final String INTENT_REQUEST_CODE_COUNTRY_COUNTRY_EN = "INTENT_REQUEST_CODE_COUNTRY_COUNTRY_EN";


    /**
     * Placeholder marker placed in each image URL template below where a file name goes.
     */
    public static final String IMAGE_NAME_REGEX = "<<IMAGE_NAME_REGEX>>";


    private static final String IMAGES_URL_BASE = BASE_URL_WP + "/wp-content/themes/citynet/images/";
    private static final String IMAGES_URL_AIRLINES = BASE_URL_WP + "/wp-content/themes/citynet/images/airlines/";


    /**
     * Templates are composed from BASE_URL_WP and the marker; for example, IMAGES_URL_FLAGS ends
     * in flags/png/<<IMAGE_NAME_REGEX>>.png, so an image is addressed by putting its name where
     * the marker is.
     */
    public static final String IMAGES_URL_BACKGROUND = IMAGES_URL_BASE + "bg/" + IMAGE_NAME_REGEX + ".jpg";
    public static final String IMAGES_URL_FLAGS = IMAGES_URL_BASE + "flags/png/" + IMAGE_NAME_REGEX + ".png";
    public static final String INTERNAL_IMAGES_URL = IMAGES_URL_AIRLINES + "internal/" + IMAGE_NAME_REGEX + ".png";
    public static final String EXTERNAL_IMAGES_URL= IMAGES_URL_AIRLINES + "external/" + IMAGE_NAME_REGEX + ".png";
    public static final String IMAGES_URL_TRANSFER = IMAGES_URL_BASE + "transfer/org/" + IMAGE_NAME_REGEX + ".png";
    public static final String IMAGES_URL_TRANSFER_CAR = IMAGES_URL_BASE + "transfer/car/" + IMAGE_NAME_REGEX + ".png";



    public static final String DB_NAME = "app.spadcharter_db";



    public static final String LOCATION_CODE = "LOCATION_CODE";
    public static final String AIRPORT_NAME = "AIRPORT_NAME";

    public static final int INTENT_REQUEST_CODE_AIRPORT = 5425;
    public static final int INTENT_REQUEST_CODE_NATIONALITY = 684646464;


    public static final String PREFS_NAME = "app.spadcharter_prefs";
    /**
     * MIME type for URL-encoded form bodies.
     */
    public static final String CONTENT_TYPE = "application/x-www-form-urlencoded";



    public static final String DEFAULT_PASSWORD = "YOUR_DEFAULT_PASSWORD";
    public static final String DEFAULT_AUTH = "a2Fza2FzfCs5ODAwMDAwMDAwMDA=";
    public static final String DEFAULT_EMAIL = "guest@mail.example";

    public static final String DOMAIN_NAME = "app.spadcharter";
    public static final String INTENT_SEARCH_TYPE = "INTENT_SEARCH_TYPE";

    /**
     * Default origin and country values, all held as strings, with the country code stored without
     * a plus sign.
     */
    public static final String DEFAULT_ORIGIN_TXT = "THR";
    public static final String DEFAULT_COUNTRY_NAME = "IRAN";
    public static final String DEFAULT_COUNTRY_ABB = "IR";
    public static final String DEFAULT_COUNTRY_CODE = "98";

    public static final String APP_NAME = "APP_NAME";
}
