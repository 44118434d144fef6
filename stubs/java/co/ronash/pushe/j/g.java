// Stand-in for co.ronash.pushe.j.g (the push SDK's notification builder base; not
// served by the registry). It declares no field a or e: its subclass h uses those names as types.
package co.ronash.pushe.j;

import android.app.Notification;

public abstract class g {

    /** Builds the notification. */
    public abstract Notification a() throws co.ronash.pushe.e.b.a;
}
