// Stand-in for co.ronash.pushe.Pushe (the push notification service's SDK entry point; not served
// by the registry and its service cannot be reached here). initialize only records that the app
// asked for it.
package co.ronash.pushe;

import android.content.Context;
import android.util.Log;

public final class Pushe {

    private static boolean sInitialized;

    private Pushe() {
    }

    public static void initialize(Context context, boolean showDialog) {
        sInitialized = true;
        Log.i("Pushe", "initialize called; the push service is not available in this build");
    }
}
