package co.ronash.pushe.j;

import static org.junit.Assert.assertEquals;

import android.app.Notification;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import co.ronash.pushe.g.a.n;

@RunWith(RobolectricTestRunner.class)
public class HTest {

    @Test
    public void buildsNotificationWithMessageTitleAndText() throws Exception {
        n message = new n();
        message.b_3 = "Flight reminder";
        message.c_3 = "Your flight leaves tomorrow";

        Notification notification = new h(RuntimeEnvironment.getApplication(), message, 7).a();

        assertEquals("Flight reminder", notification.extras.getCharSequence(Notification.EXTRA_TITLE).toString());
        assertEquals("Your flight leaves tomorrow", notification.extras.getCharSequence(Notification.EXTRA_TEXT).toString());
    }
}
