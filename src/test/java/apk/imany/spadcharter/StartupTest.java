/*
 * Checks the app's start-up path and the drawer's info pages under Robolectric. Splash runs first:
 * it needs a network, stores the token, airports and countries, then opens home, or opens the
 * update screen when the server offers a newer version. Network state is changed through the
 * connectivity shadow and the offered version through the test server. Started activities are read
 * from the application shadow and either followed or built with Robolectric.
 */
package apk.imany.spadcharter;

import android.Manifest;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.View;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import apk.imany.spadcharter.viewLayer.mViewClass.AboutUsView;
import apk.imany.spadcharter.viewLayer.mViewClass.ContactUsView;
import apk.imany.spadcharter.viewLayer.mViewClass.HomeView;
import apk.imany.spadcharter.viewLayer.mViewClass.RuleView;
import apk.imany.spadcharter.viewLayer.mViewClass.SplashView;
import apk.imany.spadcharter.viewLayer.mViewClass.UpdateView;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Issue 7's jobs: start-up, update and the drawer's info pages. */
public class StartupTest extends AppTestBase {

    @Test
    public void startUpStoresTokenAirportsAndCountriesThenOpensHome() {
        // launchToHome runs the whole splash sequence, so each check below reads what start-up
        // left behind.
        HomeView home = launchToHome();

        assertTrue(home.findViewById(R.id.drawer_layout) != null);
        // A non-empty token, airport table and country table show that each start-up download
        // finished.
        assertFalse(prefs().getToken().isEmpty());
        assertFalse(db().getAirportDAO().getAirports().isEmpty());
        assertFalse(db().getCountryDAO().getCountry().isEmpty());
    }

    @Test
    public void withoutNetworkSplashShowsErrorAndRetryGoesOnOnceNetworkIsBack() {
        ConnectivityManager connectivity = (ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        // The current network is kept so it can be put back before the retry.
        NetworkInfo network = connectivity.getActiveNetworkInfo();
        shadowOf(connectivity).setActiveNetworkInfo(null);
        SplashView splash = Robolectric.buildActivity(SplashView.class).setup().get();

        assertEquals(View.VISIBLE, splash.findViewById(R.id.lay_error_connection).getVisibility());
        assertEquals(splash.getString(R.string.not_connected_to_net), text(splash, R.id.txt_error));
        // Nothing was started, so splash stops at the error instead of moving on.
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());

        shadowOf(connectivity).setActiveNetworkInfo(network);
        click(splash, R.id.btn_try_again_for_connecting);
        // The retry alone is enough to reach home once a network is present again.
        next(HomeView.class);
    }

    @Test
    public void newerVersionOpensUpdateWhichDownloadsAndRefusesAnUnsignedFile() {
        // The server now offers a higher version code, which sends splash to the update screen
        // instead of home.
        server.setOfferedVersion(2, "2.0");
        Application app = RuntimeEnvironment.getApplication();
        // Storage permission is granted up front, so the download runs rather than stopping at a
        // permission request.
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        Robolectric.buildActivity(SplashView.class).setup();

        Intent intent = nextIntent();
        assertEquals(UpdateView.class.getName(), intent.getComponent().getClassName());
        // The offered version name reaches the update screen as an intent extra.
        assertEquals("2.0", intent.getStringExtra("APP_NAME"));
        UpdateView update = Robolectric.buildActivity(UpdateView.class, intent).setup().get();

        // The refusal of the downloaded file shows up as the server-connection error toast.
        waitFor(() -> app.getString(R.string.error_connect_server).equals(toast()));
        assertTrue(text(update, R.id.txt_downloaded).endsWith(update.getString(R.string.mb)));
        // The download itself completed in full before the file was refused.
        assertEquals("%100", text(update, R.id.txt_percent));
        assertFalse(update.isFinishing());
        // The update screen stays open and starts no other activity, so nothing is installed.
        assertNull(shadowOf(app).getNextStartedActivity());
    }

    @Test
    public void drawerInfoPagesOpenAndWork() {
        HomeView home = launchToHome();

        selectDrawerItem(home, R.id.rule);
        RuleView rule = next(RuleView.class);
        click(rule, R.id.btn_sys_rule);
        // Each rule button opens a link through an intent; only the host and the path start are
        // checked.
        assertEquals("charter-blog.example", nextIntent().getData().getHost());
        click(rule, R.id.btn_charter_rule);
        assertTrue(nextIntent().getData().getPath().startsWith("/Blog-2739"));

        selectDrawerItem(home, R.id.about_us);
        AboutUsView about = next(AboutUsView.class);
        // The about page shows the version text.
        assertEquals("Version 1.0", text(about, R.id.text_version));

        selectDrawerItem(home, R.id.contact_us);
        ContactUsView contact = next(ContactUsView.class);
        // The back button finishes the contact page.
        click(contact, R.id.back_btn);
        assertTrue(contact.isFinishing());
    }
}
