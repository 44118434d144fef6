/*
 * Base class for the app's Robolectric tests. It starts one local API server per JVM, points the
 * app at it, and gives subclasses helpers that act both as the user and as the system. Tests drive
 * the real activities by taking the intents the app queues and building those activities
 * themselves (next, start, launchToHome). Network answers land when waitFor idles the main looper.
 * Shared state is the static server, the app's shared preferences and its Room database, read back
 * through prefs() and db(). bookAsAli() skips the screens and calls the same API directly, to make
 * a booking that a test can build on.
 */
package apk.imany.spadcharter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.time.LocalDate;
import java.util.Base64;
import java.util.function.BooleanSupplier;

import apk.imany.spadcharter.modelLayer.mDb.AppDatabase;
import apk.imany.spadcharter.modelLayer.mDb.DatabaseBuilder;
import apk.imany.spadcharter.modelLayer.mDb.Prefs;
import apk.imany.spadcharter.viewLayer.mViewClass.HomeView;
import apk.imany.spadcharter.viewLayer.mViewClass.LoginView;
import okhttp3.FormBody;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import stubserver.ApiServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

/**
 * Runs the app's own screens under Robolectric against the stand-in server (stubs/server), which
 * one JVM shares: the app reaches its API through spadcharter.api.url and its plain-http web
 * hosts through the http proxy settings.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestBase {

    /**
     * Static, so the server and the system properties set for it persist across test classes in
     * the same JVM.
     */
    protected static ApiServer server;

    @Before
    public void pointAppAtServer() {
        // Only the first test starts the server. Later tests reuse it, since the URL and proxy
        // properties already hold its port.
        if (server == null) {
            server = ApiServer.start(0);
            System.setProperty("spadcharter.api.url", "http://127.0.0.1:" + server.port() + "/api/v2.0/");
            // Routing plain http through the server as a proxy lets the app's requests to other
            // web hosts reach it as well.
            System.setProperty("http.proxyHost", "127.0.0.1");
            System.setProperty("http.proxyPort", String.valueOf(server.port()));
        }
        // Runs before every test, so data changed by an earlier test does not carry over.
        server.reset();
    }

    /** Runs the main looper, where the network answers arrive, until the condition holds. */
    protected static void waitFor(BooleanSupplier condition) {
        // A 20-second deadline; once it passes, the test fails instead of hanging.
        long end = System.currentTimeMillis() + 20000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out waiting");
            }
            // Idling the looper delivers the callbacks already posted. The 20 ms sleep gives
            // background network threads time to post more.
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        // One more pass after the condition holds runs anything posted together with the answer
        // that satisfied it.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Waits for the next activity the app starts and starts it, as the system would. */
    protected static <T extends Activity> T next(Class<T> type) {
        Intent intent = nextIntent();
        // Fails if the app started a different screen from the one the test expected.
        assertEquals(type.getName(), intent.getComponent().getClassName());
        // setup() takes the activity through create, start and resume, as the system would after
        // startActivity.
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    protected static Intent nextIntent() {
        // A one-slot array lets the lambda store the intent it found, since a lambda can only read
        // effectively final locals.
        Intent[] next = new Intent[1];
        waitFor(() -> (next[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null);
        return next[0];
    }

    /** Opens the app from its launcher intent and lets it run to the Home screen. */
    protected static HomeView launchToHome() {
        Context app = RuntimeEnvironment.getApplication();
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        assertNotNull(launch);
        // The launcher activity is expected to start Home on its own, and next() then builds that
        // Home.
        start(launch);
        return next(HomeView.class);
    }

    /** Starts the activity the intent names, as the system would. */
    protected static Activity start(Intent intent) {
        try {
            return Robolectric.buildActivity(
                    Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent)
                    .setup().get();
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    protected static void selectDrawerItem(HomeView home, int id) {
        MenuItem item = ((android.support.design.widget.NavigationView) home.findViewById(R.id.navigation_view))
                .getMenu().findItem(id);
        // Calls the activity's listener directly instead of clicking the drawer. The id must exist
        // in the menu, or the listener receives null.
        home.onNavigationItemSelected(item);
    }

    protected static Prefs prefs() {
        // Opens the preferences file by the name the app writes, so tests can read or seed the
        // saved login and token.
        SharedPreferences preferences = RuntimeEnvironment.getApplication()
                .getSharedPreferences("app.spadcharter_prefs", Context.MODE_PRIVATE);
        return new Prefs(preferences);
    }

    protected static AppDatabase db() {
        // Opens the app's database by its name, to inspect or seed rows.
        return DatabaseBuilder.buildDatabase(RuntimeEnvironment.getApplication(), AppDatabase.class, "app.spadcharter_db");
    }

    protected static String toast() {
        // Text of the most recent toast, or null if no toast has been shown.
        return ShadowToast.getTextOfLatestToast();
    }

    protected static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    protected static void type(Activity activity, int id, String value) {
        ((EditText) activity.findViewById(id)).setText(value);
    }

    /** Logs in through Home's drawer and the login screen; returns the Home the app then opens. */
    protected static HomeView login(HomeView home, String mobile, String password) {
        selectDrawerItem(home, R.id.login);
        LoginView login = next(LoginView.class);
        type(login, R.id.edit_mobile, mobile);
        type(login, R.id.edit_password, password);
        click(login, R.id.search_btn);
        return next(HomeView.class);
    }

    protected static void click(Activity activity, int id) {
        View view = activity.findViewById(id);
        assertNotNull(view);
        view.performClick();
        // Idles so that any work the click posted has run before the caller asserts.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Books tomorrow's first THR→MHD flight (IR 452, no captcha) for Ali by credit through the
     * server's API, as the booking screens do: an adult who turned 12 ten days ago and a child who
     * turns 12 in ten days. Returns the invoice code.
     */
    protected static String bookAsAli() {
        return bookAsAli(LocalDate.now().minusYears(12).minusDays(10));
    }

    /** As bookAsAli(), with the adult born on the given day. */
    protected static String bookAsAli(LocalDate adultBirth) {
        String api = "http://127.0.0.1:" + server.port() + "/api/v2.0/";
        // The auth value is the Base64 of the password and the full mobile joined by '|'.
        String auth = Base64.getEncoder().encodeToString("Passw0rd1|+989121234567".getBytes(StandardCharsets.UTF_8));
        // The token returned by authenticate is passed as a query parameter on each later call.
        String token = api(api + "authenticate", new FormBody.Builder().add("auth", auth).build())
                .get("token").getAsString();
        // Searches tomorrow's THR to MHD flights for one adult and one child and takes the first
        // departure. Its ComId, RecId and RelId identify the fare to book.
        JsonObject dep = api(api + "getdflightavailability?token=" + token, json("{'origin':['THR'],"
                + "'destination':['MHD'],'date':['" + LocalDate.now().plusDays(1) + "'],'adult':1,'child':1,'infant':0}"))
                .getAsJsonObject("items").getAsJsonArray("departure").get(0).getAsJsonObject();
        LocalDate twelve = LocalDate.now().minusYears(12);
        // Both passengers are sent as parallel arrays, with index 0 the adult and index 1 the
        // child. The server answers with an invoice whose code is read from item.
        String code = api(api + "getdflightbankdata?token=" + token, json("{'type':['ADT','CHD'],"
                + "'title':['MR','MSTR'],'given_name':['Reza','Nika'],'sur_name':['Karimi','Karimi'],"
                + "'name_fa':['رضا','نیکا'],'lastname_fa':['کریمی','کریمی'],'nationality':['IR','IR'],"
                + "'homeland':['IR','IR'],'national_id':['0012345678','0023456789'],'passport_no':['',''],"
                + "'birth_date':['" + adultBirth + "','" + twelve.plusDays(10) + "'],"
                + "'passport_expire_date':['',''],'email':'ali.rezaei@example.com','mobile':'+989121234567',"
                + "'combination_id':" + dep.get("ComId") + ",'recommendation_id':" + dep.get("RecId")
                + ",'relation_id':'" + dep.get("RelId") + "','captcha':'','coupon_code':''}"))
                .getAsJsonObject("item").get("code").getAsString();
        // Changing the status with the invoice code completes the booking on the server before the
        // code is returned.
        api(api + "dflightchangestatus?token=" + token, json("{'code':'" + code + "'}"));
        return code;
    }

    private static RequestBody json(String singleQuoted) {
        // Lets callers write JSON with single quotes. Every apostrophe becomes a double quote, so
        // values cannot contain one.
        return RequestBody.create(MediaType.parse("application/json"), singleQuoted.replace('\'', '"'));
    }

    private static JsonObject api(String url, RequestBody body) {
        try (Response response = new OkHttpClient().newCall(new Request.Builder().url(url).post(body).build()).execute()) {
            String text = response.body().string();
            // The response body is the assertion message, so a non-200 answer shows what the
            // server said.
            assertEquals(text, 200, response.code());
            return new JsonParser().parse(text).getAsJsonObject();
        } catch (IOException e) {
            throw new AssertionError(e);
        }
    }
}
