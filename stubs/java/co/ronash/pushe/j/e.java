// Stand-in for co.ronash.pushe.j.e (the push SDK's icon lookup; not served by the
// registry): the id of the app's drawable with the given name, or 0 when there is none.
package co.ronash.pushe.j;

import android.content.Context;

public final class e {

    private e() {
    }

    public static int a(Context context, String drawableName) {
        if (drawableName == null || drawableName.isEmpty())
            return 0;
        return context.getResources().getIdentifier(drawableName, "drawable", context.getPackageName());
    }
}
