/*
 * Runs under Robolectric and checks the Notification that h builds from a message with only a
 * title and a text. The test expects both strings in the notification's extras, and the app's
 * launcher mipmap as its small icon.
 */
package co.ronash.pushe.j;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.app.Notification;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import apk.imany.spadcharter.R;

import co.ronash.pushe.g.a.n;

@RunWith(RobolectricTestRunner.class)
public class HTest {

    @Test
    public void buildsNotificationWithMessageTitleTextAndTheAppIcon() throws Exception {
        n message = new n();
        message.b_3 = "Flight reminder";
        message.c_3 = "Your flight leaves tomorrow";

        Notification notification = new h(RuntimeEnvironment.getApplication(), message, 7).a();

        assertEquals("Flight reminder", notification.extras.getCharSequence(Notification.EXTRA_TITLE).toString());
        assertEquals("Your flight leaves tomorrow", notification.extras.getCharSequence(Notification.EXTRA_TEXT).toString());
        // getSmallIcon gives an Icon object. Asserting it is non-null first makes a missing icon
        // fail with this message, rather than with a NullPointerException at getResId on the next
        // line.
        assertNotNull("small icon 0 is left unset", notification.getSmallIcon());
        assertEquals(R.mipmap.ic_launcher, notification.getSmallIcon().getResId());
    }
}
