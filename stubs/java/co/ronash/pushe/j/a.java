// Stand-in for co.ronash.pushe.j.a (the push SDK's request code source; not served
// by the registry): a new PendingIntent request code on every call, starting from the clock so that
// codes of an earlier run's notifications are not reused.
package co.ronash.pushe.j;

import java.util.concurrent.atomic.AtomicInteger;

public final class a {

    private static final AtomicInteger sNext = new AtomicInteger((int) System.currentTimeMillis());

    private a() {
    }

    public static int a() {
        return sNext.getAndIncrement();
    }
}
