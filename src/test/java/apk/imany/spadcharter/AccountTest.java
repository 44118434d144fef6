/*
 * Drives the account screens end to end under Robolectric. Each test starts from the launcher or
 * from a logged-in Home, types into real views and clicks them, then follows the activities the
 * app starts through the helpers inherited from AppTestBase. Results are checked in three places
 * at once: the toast or screen text, the preferences the app saved, and the passwords, credit and
 * accounts that the local API server reports. The private helpers at the bottom build the
 * logged-in states (login, profile). They also read a payment page's redirect without following
 * it.
 */
package apk.imany.spadcharter;

import android.content.Intent;
import android.net.Uri;
import android.support.design.widget.NavigationView;
import android.view.Menu;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.net.HttpURLConnection;
import java.net.URL;
import java.util.List;

import apk.imany.spadcharter.modelLayer.mDb.model.Passenger;
import apk.imany.spadcharter.other.Utils;
import apk.imany.spadcharter.viewLayer.mViewClass.ChangPassView;
import apk.imany.spadcharter.viewLayer.mViewClass.HomeView;
import apk.imany.spadcharter.viewLayer.mViewClass.IncAmountView;
import apk.imany.spadcharter.viewLayer.mViewClass.JoinView;
import apk.imany.spadcharter.viewLayer.mViewClass.LoginView;
import apk.imany.spadcharter.viewLayer.mViewClass.PassRecoveryView;
import apk.imany.spadcharter.viewLayer.mViewClass.ProfileView;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Issue 8's jobs: sign up, login, logout, password recovery, profile, change password, increase credit. */
public class AccountTest extends AppTestBase {

    /**
     * Full international mobile of the seeded account whose password is Passw0rd1.
     * ALI.substring(3) drops the leading "+98" and leaves the ten digits "9121234567" that the
     * mobile fields expect.
     */
    private static final String ALI = "+989121234567";

    @Test
    public void signUpRefusesShortPasswordAndTakenMobileThenLogsTheNewUserIn() {
        HomeView home = launchToHome();
        selectDrawerItem(home, R.id.join);
        JoinView join = next(JoinView.class);
        type(join, R.id.edit_name, "Reza");
        type(join, R.id.edit_family, "Karimi");
        type(join, R.id.edit_email, "reza.karimi@example.com");
        type(join, R.id.edit_mobile, "9121234567");
        type(join, R.id.edit_password, "Ab1");
        type(join, R.id.edit_password_2, "Ab1");
        click(join, R.id.btn_join);
        // A three-character password is refused on the device before any request is sent, so the
        // toast is checked at once rather than through waitFor.
        assertTrue(toast().startsWith("رمز عبور باید"));

        type(join, R.id.edit_password, "Khoob123");
        type(join, R.id.edit_password_2, "Khoob123");
        click(join, R.id.btn_join);
        // The mobile 9121234567 already belongs to ALI, so the server refuses the sign-up. The
        // null password under the email shows that no account was created.
        waitFor(() -> toast().startsWith("خطای سرور"));
        assertNull(server.passwordOf("reza.karimi@example.com"));

        // Only the mobile changes and the fields keep the valid password, so this attempt
        // succeeds. The server stores the number as "+989127654321", which shows the app adds the
        // country prefix.
        type(join, R.id.edit_mobile, "9127654321");
        click(join, R.id.btn_join);
        HomeView after = next(HomeView.class);
        assertEquals("Khoob123", server.passwordOf("+989127654321"));
        assertTrue(prefs().isLoggedIn());
        assertEquals("Reza Karimi", headerName(after));
    }

    @Test
    public void loginRefusesWrongPasswordThenShowsUserAndLoggedInMenu() {
        HomeView home = launchToHome();
        selectDrawerItem(home, R.id.login);
        LoginView login = next(LoginView.class);
        type(login, R.id.edit_mobile, "9121234567");
        type(login, R.id.edit_password, "Wrong999");
        click(login, R.id.search_btn);
        // The wrong password must produce the app's login error text and leave the logged-in flag
        // unset.
        waitFor(() -> login.getString(R.string.error_login).equals(toast()));
        assertFalse(prefs().isLoggedIn());

        type(login, R.id.edit_password, "Passw0rd1");
        click(login, R.id.search_btn);
        HomeView after = next(HomeView.class);
        assertEquals("Ali Rezaei", headerName(after));
        // Once logged in, the drawer shows logout and report and hides login and join.
        Menu menu = ((NavigationView) after.findViewById(R.id.navigation_view)).getMenu();
        assertTrue(menu.findItem(R.id.logout).isVisible() && menu.findItem(R.id.report).isVisible());
        assertFalse(menu.findItem(R.id.login).isVisible() || menu.findItem(R.id.join).isVisible());
        // The server's id for the seeded account is 1, and the password is kept in preferences for
        // later re-authentication.
        assertEquals(1, prefs().getUserId());
        assertEquals("Passw0rd1", prefs().getPassword());
    }

    @Test
    public void logoutReturnsToGuestAndDropsServerPassengers() {
        HomeView home = login(ALI.substring(3), "Passw0rd1");
        // The last constructor argument marks the passenger's origin: 1 for one that came from the
        // server, 0 for one entered locally. Logout must delete only the first, so one passenger,
        // with national id 2222222222, remains.
        db().getPassengerDAO().insert(passenger("1111111111", 1), passenger("2222222222", 0));

        selectDrawerItem(home, R.id.logout);
        // Logout finishes asynchronously, so the test polls the preference flag before reading the
        // header.
        waitFor(() -> !prefs().isLoggedIn());
        assertEquals("کاربر مهمان", headerName(home));
        assertTrue(((NavigationView) home.findViewById(R.id.navigation_view)).getMenu().findItem(R.id.login).isVisible());
        List<Passenger> left = db().getPassengerDAO().getPassengers();
        assertEquals(1, left.size());
        assertEquals("2222222222", left.get(0).getNat_id());
    }

    @Test
    public void recoveryRefusesUnknownMobileAndGivesKnownOneANewPasswordThatLogsIn() {
        HomeView home = launchToHome();
        selectDrawerItem(home, R.id.recovery_pass);
        PassRecoveryView recovery = next(PassRecoveryView.class);
        // This number is unknown to the server; the second number belongs to another seeded
        // account.
        type(recovery, R.id.edit_mobile, "9990000000");
        click(recovery, R.id.btn_forget_pass);
        type(recovery, R.id.edit_mobile, "9351234567");
        click(recovery, R.id.btn_forget_pass);

        HomeView after = next(HomeView.class);
        assertEquals(recovery.getString(R.string.new_pass_send_for_you), toast());
        // The unknown mobile, asked first, is refused without a word: one toast, one Home.
        assertEquals(1, ShadowToast.shownToastCount());
        // No activity is queued beyond the Home already taken, so the failed first request opened
        // no screen.
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        String password = server.passwordOf("+989351234567");
        // The server replaced the account's earlier password, so the value read back differs from
        // it and is then used to log in.
        assertFalse("Secret12".equals(password));
        login(after, "9351234567", password);
        assertEquals("Sara Ahmadi", prefs().getUserInfoString(after));
    }

    @Test
    public void profileShowsCreditAndUserInfo() {
        ProfileView profile = profile();
        // Credit is shown in rials with no digit grouping, here the seeded 50000000.
        assertEquals("50000000 ریال", text(profile, R.id.txt_acc_credit));
        assertEquals("Ali Rezaei", text(profile, R.id.txt_profile));
        assertEquals("ali.rezaei@example.com", text(profile, R.id.txt_email));
        assertEquals(ALI, text(profile, R.id.txt_mobile));
        assertEquals("آقا", text(profile, R.id.txt_sex));
    }

    @Test
    public void changePasswordSetsItOnServerAndReauthenticates() {
        ProfileView profile = profile();
        click(profile, R.id.btn_change_pass);
        ChangPassView change = next(ChangPassView.class);
        type(change, R.id.edit_old_pass, "Passw0rd1");
        type(change, R.id.edit_new_password, "Tazeh456");
        type(change, R.id.edit_re_new_password, "Tazeh456");
        click(change, R.id.btn_change_pass);

        // Success returns to Home. The server, the saved password and the saved auth string must
        // all carry the new password.
        next(HomeView.class);
        assertEquals(change.getString(R.string.change_pass_successfuly), toast());
        assertEquals("Tazeh456", server.passwordOf(ALI));
        assertEquals("Tazeh456", prefs().getPassword());
        assertEquals(Utils.createAuth(ALI, "Tazeh456"), prefs().getAuth());
    }

    @Test
    public void increaseCreditOpensPaymentPageWhichCreditsOnlyWhenTheBankPays() throws Exception {
        ProfileView profile = profile();
        click(profile, R.id.btn_inc_credit);
        IncAmountView inc = next(IncAmountView.class);
        // 3000000000 is over the limit the app enforces and produces its amount error toast.
        type(inc, R.id.edit_inc_amount, "3000000000");
        click(inc, R.id.btn_inc_amount);
        waitFor(() -> inc.getString(R.string.error_ins_credit_amount).equals(toast()));
        type(inc, R.id.edit_inc_amount, "2500000");
        // The field regroups the digits as they are typed, so 2500000 reads back as "2,500,000".
        assertEquals("2,500,000", text(inc, R.id.edit_inc_amount));
        click(inc, R.id.btn_inc_amount);

        // A valid amount leaves the app: it fires an ACTION_VIEW intent for the browser and
        // finishes the amount screen.
        Intent browser = nextIntent();
        assertEquals(Intent.ACTION_VIEW, browser.getAction());
        assertTrue(inc.isFinishing());
        Uri page = browser.getData();
        assertEquals("/mobile", page.getPath());
        // The page host cannot be reached from the test, so the same path and encoded query are
        // requested from the local server instead.
        URL url = new URL("http://127.0.0.1:" + server.port() + page.getEncodedPath() + "?" + page.getEncodedQuery());

        // While the bank does not pay, the page still redirects back to the app, but the credit
        // stays at 50000000.
        assertTrue(openPage(url).startsWith("http://app.travel-desk.example/return?tref="));
        assertEquals(50000000L, server.creditOf(ALI));
        // Once the bank pays, the same page credits the amount: 50,000,000 + 2,500,000 =
        // 52,500,000.
        server.bankPays = true;
        assertTrue(openPage(url).contains("tref="));
        assertEquals(52500000L, server.creditOf(ALI));
    }

    // ------------------------------------------------------------------------------------ helpers

    /** Logs in from a fresh Home's drawer; returns the Home the app opens afterwards. */
    private static HomeView login(String mobile, String password) {
        return login(launchToHome(), mobile, password);
    }

    /** Ali logged in, his profile opened from the drawer header. */
    private static ProfileView profile() {
        // Logs in as ALI from a fresh Home, then taps the header group to open the profile.
        HomeView home = login(ALI.substring(3), "Passw0rd1");
        ((NavigationView) home.findViewById(R.id.navigation_view)).getHeaderView(0).findViewById(R.id.gr).performClick();
        ProfileView profile = next(ProfileView.class);
        // The profile loads its credit and email from the network, so the helper waits until both
        // fields are non-empty before returning.
        waitFor(() -> !text(profile, R.id.txt_acc_credit).isEmpty() && !text(profile, R.id.txt_email).isEmpty());
        return profile;
    }

    private static String headerName(HomeView home) {
        return text(home, R.id.txt_profile);
    }

    /**
     * Fixes every detail except the national id and the origin flag, which is all the logout test
     * needs to tell its two rows apart.
     */
    private static Passenger passenger(String natId, int fromServer) {
        return new Passenger("1", "Reza", "Karimi", "رضا", "کریمی", "IR", "Iran", natId, "1", "1", "1370",
                "", "", "", "", fromServer);
    }

    /** Requests the page as a browser would and returns where it redirects. */
    private static String openPage(URL url) throws Exception {
        HttpURLConnection connection = (HttpURLConnection) url.openConnection();
        // Redirects are not followed, so the 302 and its Location header can be read and returned
        // as a plain string.
        connection.setInstanceFollowRedirects(false);
        assertEquals(302, connection.getResponseCode());
        String location = connection.getHeaderField("Location");
        connection.disconnect();
        return location;
    }
}
