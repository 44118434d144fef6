/*
 * Drives the track-order, report and saved-passenger screens under Robolectric and checks what
 * they show and store. Each test reaches its screen through the drawer from home, then either
 * follows the next started activity or builds it from the next intent with its own controller, so
 * the activity lifecycle can be stepped by hand. Lists are read by forcing a fixed-size layout and
 * collecting one text view from each bound row. Row menus are driven by calling the popup's item
 * listener directly. Confirmation dialogs are accepted through their positive button, followed by
 * an idle of the main looper where the result is checked straight after.
 */
package apk.imany.spadcharter;

import android.content.DialogInterface;
import android.os.Looper;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.PopupMenu;
import android.widget.Spinner;
import android.widget.TextView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPopupMenu;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import apk.imany.spadcharter.modelLayer.mDb.model.Passenger;
import apk.imany.spadcharter.other.Utils;
import apk.imany.spadcharter.viewLayer.mViewClass.AddPassengerView;
import apk.imany.spadcharter.viewLayer.mViewClass.HomeView;
import apk.imany.spadcharter.viewLayer.mViewClass.PassengerListView;
import apk.imany.spadcharter.viewLayer.mViewClass.ReportView;
import apk.imany.spadcharter.viewLayer.mViewClass.TrackOrderView;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Issue 9's second part (track order, reports and refund, saved passengers) and issue 6 (add/edit passenger). */
public class PassengerAndReportTest extends AppTestBase {

    @Test
    public void trackOrderListsTheInvoiceTicketsAndAnUnknownInvoiceShowsNothing() {
        // The invoice returned by the booking is used below as the one known invoice.
        String invoice = bookAsAli();
        selectDrawerItem(launchToHome(), R.id.track_order);
        TrackOrderView track = next(TrackOrderView.class);
        RecyclerView list = track.findViewById(R.id.rv_track_order);

        // A number that no booking returned, so the first lookup should find nothing.
        type(track, R.id.edit_invoice, "9999999");
        type(track, R.id.edit_mobile, "9121234567");
        click(track, R.id.btn_track_order);
        // No change is expected here, so the wait is on elapsed time: the reply to the unknown
        // invoice gets a full second before the adapter is checked.
        long until = System.currentTimeMillis() + 1000;
        waitFor(() -> System.currentTimeMillis() > until);
        // No adapter means no rows were ever shown, and the button stays visible so the user can
        // try again.
        assertNull(list.getAdapter());
        assertEquals(View.VISIBLE, track.findViewById(R.id.btn_track_order).getVisibility());

        // Only the invoice is retyped; the mobile number typed earlier is still in its field.
        type(track, R.id.edit_invoice, invoice);
        click(track, R.id.btn_track_order);
        waitFor(() -> list.getAdapter() != null);
        // Success hides the track button, the reverse of the unknown-invoice case.
        assertEquals(View.GONE, track.findViewById(R.id.btn_track_order).getVisibility());
        assertEquals(Arrays.asList("Reza Karimi", "Nika Karimi"), rows(list, R.id.txt_name));
    }

    @Test
    public void reportListsTheUsersTicketsAndARefundLeavesTheTicketWaiting() {
        bookAsAli();
        // The report is per user, so this test logs in before opening it, unlike track order.
        selectDrawerItem(login(launchToHome(), "9121234567", "Passw0rd1"), R.id.report);
        ReportView report = next(ReportView.class);
        RecyclerView list = report.findViewById(R.id.rv_report);
        waitFor(() -> list.getAdapter() != null);
        // Report rows show title, last name, first name and passenger type, unlike the plain names
        // in the track-order list.
        assertEquals(Arrays.asList("MR Karimi / Reza ADT", "MSTR Karimi / Nika CHD"), rows(list, R.id.txt_name));

        TextView refund = list.getChildAt(0).findViewById(R.id.btn_refund);
        assertEquals(report.getString(R.string.refund), refund.getText().toString());
        refund.performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Refunding runs after the dialog is confirmed, so the wait is on the button's text
        // changing to the waiting label.
        waitFor(() -> refund.getText().toString().equals(report.getString(R.string.in_refund_waiting)));
        // Only the first ticket changed; the second row still offers a refund.
        assertEquals(Arrays.asList(report.getString(R.string.in_refund_waiting), report.getString(R.string.refund)),
                rows(list, R.id.btn_refund));
    }

    /** The server's passengers: one turned 12 ten days ago (ADT), one turns 12 in ten days (CHD). */
    @Test
    public void savedPassengersMergeTheServersTypedByBirthdayAndSearchAndDeleteWorkAndARefusedSessionEndsTheLoading() {
        bookAsAli();
        HomeView home = login(launchToHome(), "9121234567", "Passw0rd1");
        // A passenger that exists only in the local table, so the list must join it with the
        // server's two.
        db().getPassengerDAO().insert(new Passenger("0", "Mina", "Saberi", "مینا", "صابری", "IR", "IRAN",
                "0087654321", "1", "1", "1360", "", "", "", "", 0));
        selectDrawerItem(home, R.id.passenger_list);
        // Only create is run at first, so the load done in onCreate can be seen before onStart
        // loads again.
        ActivityController<PassengerListView> controller =
                Robolectric.buildActivity(PassengerListView.class, nextIntent()).create();
        PassengerListView view = controller.get();
        RecyclerView list = view.findViewById(R.id.rv_passenger_list);
        waitFor(() -> list.getAdapter() != null);  // loaded in onCreate ...
        RecyclerView.Adapter<?> first = list.getAdapter();
        controller.start().postCreate(null).resume().visible();
        waitFor(() -> list.getAdapter() != first);  // ... and again in onStart
        // Each row shows the passenger type before the name; the local passenger comes first here.
        assertEquals(Arrays.asList("ADT Mina Saberi", "ADT Reza Karimi", "CHD Nika Karimi"),
                rows(list, R.id.txt_passenger_full_name_en));

        // Search ignores case: upper-case KARIMI matches Karimi, and lower-case mina below matches
        // Mina.
        type(view, R.id.edit_search, "KARIMI");
        assertEquals(Arrays.asList("ADT Reza Karimi", "CHD Nika Karimi"), rows(list, R.id.txt_passenger_full_name_en));
        type(view, R.id.edit_search, "mina");
        // With the filter on mina, row 0 is the only row left, the local passenger.
        rowMenu(list, 0, R.id.delete);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Both server passengers show after the delete even though the search box still holds
        // mina, so the list is reloaded in full.
        assertEquals(Arrays.asList("ADT Reza Karimi", "CHD Nika Karimi"), rows(list, R.id.txt_passenger_full_name_en));
        // The lookup by national ID comes back null, so the row was removed from the table, not
        // only from the list.
        assertNull(db().getPassengerDAO().isThisPassenger("0087654321"));

        // The session has expired and the password changed elsewhere: the reload stops, not renews without end.
        prefs().saveToken("eyJhbGciOiJIUzI1NiIsInR5cCI6IkpXVCJ9.eyJzdWIiOiJndWVzdCIsImV4cCI6MTAwMDAwMDAwMH0.x");
        // The stored credentials no longer match, so renewing the session cannot succeed.
        prefs().saveAuth(Utils.createAuth("+989121234567", "Changed9"));
        // Stopping and starting again runs the onStart reload under the failing session.
        controller.pause().stop().start();
        // The test passes only if the loading dialog is dismissed rather than left open.
        waitFor(() -> !ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void passengerIsAddedFromTheListEditedAndDeletedAndAnEmptyRequiredFieldIsRefused() {
        // No login here, so only the local table feeds the list and it starts empty.
        selectDrawerItem(launchToHome(), R.id.passenger_list);
        ActivityController<PassengerListView> controller =
                Robolectric.buildActivity(PassengerListView.class, nextIntent()).setup();
        PassengerListView view = controller.get();
        RecyclerView list = view.findViewById(R.id.rv_passenger_list);
        // The add-passenger layout is shown while the list is empty.
        assertEquals(View.VISIBLE, view.findViewById(R.id.lay_add_passenger).getVisibility());

        click(view, R.id.img_add_passenger);
        AddPassengerView add = next(AddPassengerView.class);
        type(add, R.id.edit_name_fa, "مینا");
        type(add, R.id.edit_last_name_fa, "صابری");
        type(add, R.id.edit_name_en, "Mina");
        type(add, R.id.edit_last_name_en, "Saberi");
        Spinner year = add.findViewById(R.id.spn_year);
        // Picks the year by its text in the spinner's adapter rather than by a fixed position.
        year.setSelection(((ArrayAdapter<String>) year.getAdapter()).getPosition("1370"));
        click(add, R.id.btn_submit);
        // The national ID is still empty, so submit is refused with a toast, the screen stays open
        // and nothing is written.
        assertEquals(add.getString(R.string.fill_all_filed), toast());
        assertFalse(add.isFinishing());
        assertTrue(db().getPassengerDAO().getPassengers().isEmpty());

        type(add, R.id.edit_nat_id, "0087654321");
        click(add, R.id.btn_submit);
        assertTrue(add.isFinishing());
        // Restarting runs the list's onStart again, which reloads the new row from the table.
        controller.pause().stop().restart().resume();
        assertEquals(Arrays.asList("ADT Mina Saberi"), rows(list, R.id.txt_passenger_full_name_en));

        rowMenu(list, 0, R.id.edit);
        AddPassengerView edit = next(AddPassengerView.class);
        // The edit screen opens filled with the saved values, including the chosen year.
        assertEquals("0087654321", text(edit, R.id.edit_nat_id));
        assertEquals("1370", ((Spinner) edit.findViewById(R.id.spn_year)).getSelectedItem());
        type(edit, R.id.edit_name_en, "Minoo");
        click(edit, R.id.btn_submit);
        assertTrue(edit.isFinishing());
        controller.pause().stop().restart().resume();
        assertEquals(Arrays.asList("ADT Minoo Saberi"), rows(list, R.id.txt_passenger_full_name_en));
        // The edit replaced the row rather than adding a second one.
        assertEquals(1, db().getPassengerDAO().getPassengers().size());

        rowMenu(list, 0, R.id.delete);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(db().getPassengerDAO().getPassengers().isEmpty());
        // With the table empty again, the add layout shows once more.
        assertEquals(View.VISIBLE, view.findViewById(R.id.lay_add_passenger).getVisibility());
        assertTrue(rows(list, R.id.txt_passenger_full_name_en).isEmpty());
        type(view, R.id.edit_search, "min");
        // A search on an empty list gives no rows and no error.
        assertTrue(rows(list, R.id.txt_passenger_full_name_en).isEmpty());
    }

    // ------------------------------------------------------------------------------- helpers

    /** Lays the list out and returns each row's text in the view with the given id. */
    private static List<String> rows(RecyclerView list, int id) {
        // RecyclerView creates no child views until it is measured and laid out, so a large fixed
        // size is forced first; only rows that fit in 8000 pixels are bound and counted.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(8000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 8000);
        List<String> texts = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++)
            texts.add(rowText(list, i, id));
        return texts;
    }

    /**
     * The view with the given id must be a TextView, or the cast throws.
     */
    private static String rowText(RecyclerView list, int row, int id) {
        return ((TextView) list.getChildAt(row).findViewById(id)).getText().toString();
    }

    /** Opens the row's more menu and picks the item, as a tap on it would. */
    private static void rowMenu(RecyclerView list, int row, int itemId) {
        // Forces layout so the row's child view exists before its more button is clicked.
        rows(list, R.id.txt_passenger_full_name_en);
        list.getChildAt(row).findViewById(R.id.img_more).performClick();
        PopupMenu popup = ShadowPopupMenu.getLatestPopupMenu();
        // The item is passed straight to the popup's listener, the same call a tap on the menu
        // item would make.
        shadowOf(popup).getOnMenuItemClickListener().onMenuItemClick(popup.getMenu().findItem(itemId));
    }
}
