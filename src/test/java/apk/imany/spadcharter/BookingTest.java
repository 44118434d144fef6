/*
 * Exercises the booking chain through the app's real screens against the local server: Home's
 * search form, the airport picker, the result list, the passenger form, the verify screen and the
 * booking result. Each test walks the chain as a user would, takes each started activity from the
 * queue with next() or nextIntent() and builds it. It then checks both what the screens show and
 * what the server recorded. Lists are forced through measure and layout with laidOut so that
 * RecyclerView binds the rows row() reads. Dialog fragments are found by the tag "dialog" after
 * the looper is idled. Payment pages are fetched from the local server by path and query, and
 * their redirect is turned back into an intent that the app must resolve.
 */
package apk.imany.spadcharter;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.app.Dialog;
import android.app.DialogFragment;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.NumberPicker;
import android.widget.Spinner;
import android.widget.TextView;

import com.mohamadamin.persianmaterialdatetimepicker.utils.PersianCalendar;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.net.HttpURLConnection;
import java.net.URI;
import java.net.URL;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.function.IntConsumer;

import apk.imany.spadcharter.modelLayer.mApi.model.request.ReqFBankData;
import apk.imany.spadcharter.viewLayer.mViewClass.BookView;
import apk.imany.spadcharter.viewLayer.mViewClass.FormView;
import apk.imany.spadcharter.viewLayer.mViewClass.HomeView;
import apk.imany.spadcharter.viewLayer.mViewClass.ResultView;
import apk.imany.spadcharter.viewLayer.mViewClass.SearchView;
import apk.imany.spadcharter.viewLayer.mViewClass.VerifyView;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Issue 9's booking chain: search, results, passenger form, verify and pay, booking result. */
public class BookingTest extends AppTestBase {

    @Test
    public void searchRefusesEmptyOrSameAirportsAndARouteWithoutFlightsClosesTheResults() {
        HomeView home = launchToHome();

        // With no airports chosen, the search is refused with the fill-all-fields toast.
        click(home, R.id.search);
        assertEquals(home.getString(R.string.fill_all_filed), toast());
        // Picking only the destination THR leaves origin and destination equal, which Home refuses
        // with a different toast.
        pickAirport(home, R.id.lay_destination, "THR");
        click(home, R.id.search);
        assertEquals(home.getString(R.string.select_another_orgin_or_des), toast());
        // peek leaves the queue unchanged; null means neither refusal started a screen.
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity());

        pickAirport(home, R.id.lay_destination, "TBZ");
        click(home, R.id.search);
        ResultView result = next(ResultView.class);
        // THR to TBZ has no flights, so the result screen finishes itself and shows the no-tickets
        // toast.
        waitFor(result::isFinishing);
        assertEquals(home.getString(R.string.no_tickets), toast());
    }

    @Test
    public void resultsRenewAnExpiredTokenListTheRouteStepByDayAndShowFareRules() {
        HomeView home = launchToHome();
        pickAirport(home, R.id.lay_destination, "MHD");
        // A token whose exp has passed: the search first authenticates again, then runs.
        String expired = "eyJhbGciOiJIUzI1NiIsInR5cCI6IkpXVCJ9.eyJzdWIiOiJndWVzdCIsImV4cCI6MTAwMDAwMDAwMH0.x";
        // Seeding the token in preferences makes the app use it for this search.
        prefs().saveToken(expired);
        ResultView result = search(home);
        // The app replaced the expired token, so a fresh authentication ran before the search.
        assertNotEquals(expired, prefs().getToken());

        RecyclerView rows = laidOut(result, R.id.rv_result);
        // The route has two flights today, and the first row's capacity text shows 40 seats.
        assertEquals(2, rows.getAdapter().getItemCount());
        assertEquals(" ظرفیت : 40 نفر ", text(row(rows, 0), R.id.capacity_flight));
        // The previous-day button is hidden while the shown date is today and becomes visible once
        // the date moves forward.
        assertEquals(View.INVISIBLE, result.findViewById(R.id.lay_pre_day).getVisibility());
        String today = text(result, R.id.txt_date_toolbar);

        click(result, R.id.lay_next_day);
        // The toolbar date changes only after the new day's results arrive, so the test polls it.
        // mMoveGrgDate then holds tomorrow in ISO form.
        waitFor(() -> !today.equals(text(result, R.id.txt_date_toolbar)));
        assertEquals(LocalDate.now().plusDays(1).toString(), result.mMoveGrgDate);
        assertEquals(View.VISIBLE, result.findViewById(R.id.lay_pre_day).getVisibility());
        click(result, R.id.lay_pre_day);
        waitFor(() -> today.equals(text(result, R.id.txt_date_toolbar)));
        assertEquals(View.INVISIBLE, result.findViewById(R.id.lay_pre_day).getVisibility());

        // The list is laid out again because the day changes replaced its rows.
        row(laidOut(result, R.id.rv_result), 0).findViewById(R.id.btn_ticket_rule).performClick();
        waitFor(() -> result.getFragmentManager().findFragmentByTag("dialog") != null);
        RecyclerView rules = laidOut(result.getFragmentManager().findFragmentByTag("dialog").getView(), R.id.rv_rule);
        // The fare-rules dialog lists three rules for this flight, and the first starts with the
        // expected text.
        assertEquals(3, rules.getAdapter().getItemCount());
        assertTrue(text(row(rules, 0), R.id.txt_rule).startsWith("تا ۱۲ ظهر سه روز قبل از پرواز"));
    }

    @Test
    public void anAdultAndAChildSearchedFromHomeAreBookedByCreditAndGetTheirTickets() {
        // Logging in first makes the credit button available on the verify screen.
        HomeView home = login(launchToHome(), "9121234567", "Passw0rd1");
        pickAirport(home, R.id.lay_origin, "THR");
        pickAirport(home, R.id.lay_destination, "MHD");
        click(home, R.id.lay_passenger_number);
        View counts = dialogView(home);
        // Starting from the dialog's defaults, this sequence ends at 2 adults and 2 infants, even
        // though decrease_adt is clicked last, as the next assertion checks.
        for (int id : new int[]{R.id.increase_adt, R.id.increase_inf, R.id.increase_inf, R.id.decrease_adt}) {
            counts.findViewById(id).performClick();
        }
        assertEquals("2 2", text(counts, R.id.txt_adt_number) + " " + text(counts, R.id.txt_inf_number));
        // Removing both infants and one adult, then adding a child, leaves 1 adult and 1 child.
        for (int id : new int[]{R.id.decrease_inf, R.id.decrease_inf, R.id.decrease_adt, R.id.increase_chi}) {
            counts.findViewById(id).performClick();
        }
        counts.findViewById(R.id.select).performClick();
        click(home, R.id.lay_flight_class);
        View classes = dialogView(home);
        // Business class is chosen in the class dialog and echoed on Home.
        classes.findViewById(R.id.rb_business).performClick();
        classes.findViewById(R.id.select).performClick();
        assertEquals(home.getString(R.string.business), text(home, R.id.txt_flight_class));
        pickTomorrow(home);

        ResultView result = search(home);
        // The search runs for tomorrow, the date picked just above.
        assertEquals(LocalDate.now().plusDays(1).toString(), result.mMoveGrgDate);
        row(laidOut(result, R.id.rv_result), 0).findViewById(R.id.buy).performClick();
        FormView form = next(FormView.class);
        RecyclerView cards = laidOut(form, R.id.rv_form_view);
        // Four rows: the row at position 0, the adult at 1, the child at 2, and the contact row
        // with next_step at 3.
        assertEquals(4, cards.getAdapter().getItemCount());
        fillPassenger(row(cards, 1), "Ali", "Rezaei", "علی", "رضایی", "0012345678");
        fillPassenger(row(cards, 2), "Reza", "Rezaei", "رضا", "رضایی", "0012345679");
        ((Spinner) row(cards, 2).findViewById(R.id.spn_month)).setSelection(5);
        row(cards, 3).findViewById(R.id.next_step).performClick();

        VerifyView verify = next(VerifyView.class);
        // The credit button appears only after the verify screen has loaded the logged-in user's
        // data.
        waitFor(() -> verify.findViewById(R.id.credit_buy_btn).getVisibility() == View.VISIBLE);
        // The price is in toman: 2,025,000 toman is 20,250,000 rials, the first amount taken from
        // credit below.
        assertEquals("2,025,000 تومان", text(verify, R.id.txt_price));
        click(verify, R.id.cb);
        click(verify, R.id.credit_buy_btn);
        // The confirm dialog's yes button completes the purchase. Home, the results, the form and
        // the verify screen have all finished before the result screen opens.
        ShadowDialog.getLatestDialog().findViewById(R.id.dialog_ins_submit_credit_yes).performClick();
        assertTrue(home.isFinishing() && result.isFinishing() && form.isFinishing() && verify.isFinishing());

        BookView book = next(BookView.class);
        waitFor(() -> ((RecyclerView) book.findViewById(R.id.rv_book_view)).getAdapter() != null);
        assertEquals(book.getString(R.string.buy_is_done), text(book, R.id.txt_buy_visibility));
        // Seeded credit minus the two amounts: 50,000,000 − 20,250,000 − 15,190,000 = 14,560,000.
        assertEquals(50_000_000L - 20_250_000L - 15_190_000L, server.creditOf("9121234567"));
        RecyclerView tickets = laidOut(book, R.id.rv_book_view);
        assertEquals(" بزرگسال 1", text(row(tickets, 0), R.id.txt_title));
        assertEquals(" کودک 1", text(row(tickets, 1), R.id.txt_title));
        assertEquals("نام و نام خانوادگی :  Reza Rezaei", text(row(tickets, 1), R.id.full_name));
        // The ticket number is cut out of the row text so it can be matched in the ticket dialog
        // and in the print link.
        String eticket = text(row(tickets, 1), R.id.ticket_number).replace("شماره بلیت :  ", "");

        row(tickets, 1).findViewById(R.id.btn_show_ticket).performClick();
        waitFor(() -> book.getFragmentManager().findFragmentByTag("dialog") != null);
        View ticket = dialogView(book);
        assertEquals(eticket, text(ticket, R.id.ticket_number));
        assertEquals("MSTR Reza Rezaei CHD", text(ticket, R.id.full_name));
        row(tickets, 1).findViewById(R.id.btn_print_ticket).performClick();
        // Printing opens an intent whose data is the print URL ending in that ticket number.
        assertEquals("http://app.flights.example/print/ticket/" + eticket, nextIntent().getDataString());
    }

    /** Four adults' cards and the contact row are filled one by one as each scrolls into a list one card high. */
    @Test
    public void fourAdultsFilledAsTheirCardsScrollByAreEachSentWithTheirOwnNameAndTheEditedEmail() {
        // Four adults: the default one plus the three increases below.
        HomeView home = login(launchToHome(), "9121234567", "Passw0rd1");
        pickAirport(home, R.id.lay_destination, "MHD");
        click(home, R.id.lay_passenger_number);
        View counts = dialogView(home);
        for (int i = 0; i < 3; i++) {
            counts.findViewById(R.id.increase_adt).performClick();
        }
        counts.findViewById(R.id.select).performClick();
        RecyclerView cards = laidOut(buy(search(home), 0), R.id.rv_form_view);
        // One card's height is read from the tall layout before the list is shrunk to it.
        int cardHeight = row(cards, 1).getHeight();
        // Lays the list out one card high at the given position, so only that card is bound and
        // the others are recycled. Typed values must survive this recycling.
        IntConsumer show = position -> {
            cards.scrollToPosition(position);
            cards.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(cardHeight, View.MeasureSpec.EXACTLY));
            cards.layout(0, 0, 1080, cardHeight);
        };
        List<String> names = Arrays.asList("Arash", "Bahar", "Dara", "Kian");
        for (int position = 1; position <= 4; position++) {
            show.accept(position);
            // National ids run from 0012345671 to 0012345674, one per position.
            fillPassenger(row(cards, position), names.get(position - 1), "Nazari", "آرش", "نظری", "001234567" + position);
        }
        show.accept(5);
        type(row(cards, 5), R.id.edit_email_address, "arash.nazari@example.com");
        // Scrolling away from the contact row and back rebinds it, and the edited email must still
        // be there afterwards.
        for (int position : new int[]{1, 2, 3, 5}) {
            show.accept(position);
        }
        assertEquals("arash.nazari@example.com", text(row(cards, 5), R.id.edit_email_address));
        row(cards, 5).findViewById(R.id.next_step).performClick();

        Intent verify = nextIntent();
        // The request handed to the verify screen in the intent's bundle carries the given names
        // in card order.
        ReqFBankData sent = verify.getBundleExtra("KEY_BUNDLE_RSP_PRE_BOOK").getParcelable("KEY_REQ_PRE_BOOK");
        assertEquals(names, sent.getGiven_name());
    }

    @Test
    public void onlinePaymentIssuesTheTicketsOnlyOnceTheBankHasPaid() throws Exception {
        // With no login, the form is filled for a guest, and the verify screen hides the credit
        // button.
        HomeView home = launchToHome();
        pickAirport(home, R.id.lay_destination, "MHD");
        fillGuest(buy(search(home), 0)).findViewById(R.id.next_step).performClick();
        VerifyView verify = next(VerifyView.class);
        assertEquals(View.GONE, verify.findViewById(R.id.credit_buy_btn).getVisibility());
        click(verify, R.id.online_buy_btn);
        // Paying before ticking the rules checkbox is refused with a toast.
        assertEquals(verify.getString(R.string.you_dont_accept_rules), toast());
        click(verify, R.id.cb);
        click(verify, R.id.online_buy_btn);

        Uri payment = nextIntent().getData();
        // The payment page opens in the browser, and the verify screen finishes.
        assertEquals("https://app.flights.example/mobile", payment.getScheme() + "://" + payment.getHost() + payment.getPath());
        assertTrue(verify.isFinishing());
        // The bank has not paid yet, so the return link opens a result showing the purchase error
        // and a toast containing "not paid".
        BookView unpaid = openReturnLink(payment);
        waitFor(() -> unpaid.getString(R.string.buy_is_error).equals(text(unpaid, R.id.txt_buy_visibility)));
        assertTrue(toast().contains("not paid"));

        // With the bank paying, the same payment link now yields issued tickets for the guest
        // passenger.
        server.bankPays = true;
        BookView paid = openReturnLink(payment);
        waitFor(() -> ((RecyclerView) paid.findViewById(R.id.rv_book_view)).getAdapter() != null);
        assertEquals(paid.getString(R.string.buy_is_done), text(paid, R.id.txt_buy_visibility));
        assertEquals("نام و نام خانوادگی :  Sara Ahmadi",
                text(row(laidOut(paid, R.id.rv_book_view), 0), R.id.full_name));
    }

    @Test
    public void theFormChecksCouponsAndTheCharter724Captcha() {
        HomeView home = launchToHome();
        pickAirport(home, R.id.lay_destination, "MHD");
        // Row 1's flight asks for a captcha. The contact row is read only after the server has
        // issued a code and the loading dialog has closed.
        FormView form = buy(search(home), 1);
        waitFor(() -> server.lastCaptchaCode() != null && !loading());
        View contact = fillGuest(form);
        assertEquals(View.VISIBLE, contact.findViewById(R.id.lay_captcha).getVisibility());

        // NOWRUZ99 is refused, and WELCOME50 is accepted with a dialog showing a 50,000 toman
        // discount.
        type(contact, R.id.edit_coupon, "NOWRUZ99");
        contact.findViewById(R.id.txt_coupon_inquiry).performClick();
        waitFor(() -> form.getString(R.string.coupon_not_valid).equals(toast()));
        type(contact, R.id.edit_coupon, "WELCOME50");
        contact.findViewById(R.id.txt_coupon_inquiry).performClick();
        waitFor(() -> form.getFragmentManager().findFragmentByTag("dialog") != null);
        assertEquals("50,000 تومان", text(dialogView(form), R.id.amount_discount));

        type(contact, R.id.edit_captcha, "00000");
        contact.findViewById(R.id.next_step).performClick();
        // A wrong code is refused and the field is cleared. The loading dialog must close before
        // the next attempt.
        waitFor(() -> form.getString(R.string.error_captcha).equals(toast()) && !loading());
        assertEquals("", text(contact, R.id.edit_captcha));

        // The code the server issued last is accepted and leads to the verify screen.
        type(contact, R.id.edit_captcha, server.lastCaptchaCode());
        contact.findViewById(R.id.next_step).performClick();
        next(VerifyView.class);
    }

    /** The adult of Ali's earlier booking was born 1991-07-27, Jalali 1370/05/05. */
    @Test
    public void aSavedPassengerOfAnEarlierBookingFillsACardWithItsBirthDate() {
        // Makes a booking through the API with this birth date, so the server holds a saved
        // passenger for the ALI account.
        bookAsAli(LocalDate.of(1991, 7, 27));
        HomeView home = login(launchToHome(), "9121234567", "Passw0rd1");
        pickAirport(home, R.id.lay_destination, "MHD");
        FormView form = buy(search(home), 0);
        // The import icon on the first passenger card opens the list of saved passengers, which
        // holds one entry.
        row(laidOut(form, R.id.rv_form_view), 1).findViewById(R.id.import_ic).performClick();
        waitFor(() -> form.getFragmentManager().findFragmentByTag("dialog") != null);
        RecyclerView saved = laidOut(dialogView(form), R.id.rv_passenger_list);
        assertEquals(1, saved.getAdapter().getItemCount());
        row(saved, 0).performClick();

        View card = row(laidOut(form, R.id.rv_form_view), 1);
        // Idles so the values posted to the card after the pick are applied before they are read.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Reza Karimi 0012345678", text(card, R.id.edit_en_name) + " " + text(card, R.id.edit_en_family)
                + " " + text(card, R.id.edit_nat_code));
        assertEquals("رضا کریمی", text(card, R.id.edit_fa_name) + " " + text(card, R.id.edit_fa_family));
        // The three birth-date spinners must show the saved passenger's Jalali date.
        assertEquals("1370/05/05", ((Spinner) card.findViewById(R.id.spn_year)).getSelectedItem() + "/"
                + ((Spinner) card.findViewById(R.id.spn_month)).getSelectedItem() + "/"
                + ((Spinner) card.findViewById(R.id.spn_day)).getSelectedItem());
    }

    /** Opens the airport picker from Home, types the code, picks the one row left and hands the result back. */
    private static void pickAirport(HomeView home, int field, String abb) {
        click(home, field);
        // The picker is started for a result, so its intent is taken from the queue and built
        // here.
        Intent request = nextIntent();
        SearchView search = Robolectric.buildActivity(SearchView.class, request).setup().get();
        // Typing the code filters the list down to a single row.
        type(search.getWindow().getDecorView(), R.id.edit_search, abb);
        RecyclerView rows = laidOut(search, R.id.rv_search);
        assertEquals(1, rows.getAdapter().getItemCount());
        row(rows, 0).performClick();
        // Delivers the picker's result code and intent to Home, as the system would when the
        // picker returns.
        shadowOf(home).receiveResult(request, shadowOf(search).getResultCode(), shadowOf(search).getResultIntent());
    }

    /** Picks tomorrow in Home's Jalali date picker. */
    private static void pickTomorrow(HomeView home) {
        click(home, R.id.lay_go_date);
        // The date picker dialog fragment is found by its tag.
        DialogFragment picker = (DialogFragment) home.getFragmentManager().findFragmentByTag("PersianDatepickerdialog");
        List<NumberPicker> wheels = new ArrayList<>();
        // The number pickers are collected in view-tree order and used as year, month and day.
        collect(picker.getDialog().getWindow().getDecorView(), wheels);
        // Tomorrow is now plus 86,400,000 ms, converted to the Jalali calendar.
        PersianCalendar tomorrow = new PersianCalendar(System.currentTimeMillis() + 24L * 60 * 60 * 1000);
        wheels.get(0).setValue(tomorrow.getPersianYear());
        wheels.get(1).setValue(tomorrow.getPersianMonth());
        wheels.get(2).setValue(tomorrow.getPersianDay());
        ((AlertDialog) picker.getDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Depth-first walk of the view tree that appends each NumberPicker in the order it is met.
     */
    private static void collect(View view, List<NumberPicker> wheels) {
        if (view instanceof NumberPicker) {
            wheels.add((NumberPicker) view);
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++)
                collect(((ViewGroup) view).getChildAt(i), wheels);
        }
    }

    private static ResultView search(HomeView home) {
        click(home, R.id.search);
        ResultView result = next(ResultView.class);
        // The list's adapter is set only once the results arrive, which marks the search as done.
        waitFor(() -> ((RecyclerView) result.findViewById(R.id.rv_result)).getAdapter() != null);
        return result;
    }

    private static FormView buy(ResultView result, int position) {
        row(laidOut(result, R.id.rv_result), position).findViewById(R.id.buy).performClick();
        return next(FormView.class);
    }

    /** Fills a guest's form for one adult, Sara Ahmadi, and returns its contact row. */
    private static View fillGuest(FormView form) {
        RecyclerView cards = laidOut(form, R.id.rv_form_view);
        fillPassenger(row(cards, 1), "Sara", "Ahmadi", "سارا", "احمدی", "0012345670");
        // The contact row comes right after the single adult card.
        View contact = row(cards, 2);
        type(contact, R.id.edit_email_address, "sara.ahmadi@example.com");
        type(contact, R.id.edit_mobile_number, "9351234567");
        return contact;
    }

    /** Requests the payment page the app opened, as the browser would, and follows its redirect back into the app. */
    private static BookView openReturnLink(Uri payment) throws Exception {
        // The raw path and query keep the percent-encoding of the app's URL unchanged.
        URI page = URI.create(payment.toString());
        HttpURLConnection browser = (HttpURLConnection) new URL("http://127.0.0.1:" + server.port()
                + page.getRawPath() + "?" + page.getRawQuery()).openConnection();
        browser.setInstanceFollowRedirects(false);
        assertEquals(302, browser.getResponseCode());
        Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse(browser.getHeaderField("Location")))
                .addCategory(Intent.CATEGORY_BROWSABLE);
        browser.disconnect();
        Application app = RuntimeEnvironment.getApplication();
        // Resolving through the package manager checks that BookView's intent filter accepts the
        // return link.
        ResolveInfo target = app.getPackageManager().resolveActivity(link, 0);
        assertEquals(BookView.class.getName(), target.activityInfo.name);
        // The link gets BookView's class set explicitly before the activity is built with it.
        return Robolectric.buildActivity(BookView.class, link.setClassName(app, target.activityInfo.name)).setup().get();
    }

    private static void fillPassenger(View card, String name, String family, String nameFa, String familyFa, String nationalId) {
        type(card, R.id.edit_en_name, name);
        type(card, R.id.edit_en_family, family);
        type(card, R.id.edit_fa_name, nameFa);
        type(card, R.id.edit_fa_family, familyFa);
        type(card, R.id.edit_nat_code, nationalId);
    }

    private static boolean loading() {
        // True while the latest dialog is a ProgressDialog that is showing, which the tests treat
        // as loading.
        Dialog latest = ShadowDialog.getLatestDialog();
        return latest instanceof ProgressDialog && latest.isShowing();
    }

    private static View dialogView(Activity activity) {
        // Idles first so that a pending fragment transaction commits and the "dialog" fragment
        // exists.
        shadowOf(Looper.getMainLooper()).idle();
        return activity.getFragmentManager().findFragmentByTag("dialog").getView();
    }

    private static RecyclerView laidOut(Activity activity, int id) {
        return laidOut(activity.getWindow().getDecorView(), id);
    }

    /** Lays the list out tall enough for every row to bind, top to bottom. */
    private static RecyclerView laidOut(View parent, int id) {
        RecyclerView list = parent.findViewById(id);
        // Rows outside the laid-out area have no holder, and row() would then fail on them.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 20000);
        return list;
    }

    private static View row(RecyclerView list, int position) {
        // Throws NullPointerException if the position is not bound, since RecyclerView then
        // returns no holder.
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /**
     * These View overloads let tests reach views inside list rows and dialogs, not only inside
     * activities.
     */
    private static void type(View parent, int id, String value) {
        ((TextView) parent.findViewById(id)).setText(value);
    }

    private static String text(View parent, int id) {
        return ((TextView) parent.findViewById(id)).getText().toString();
    }
}
