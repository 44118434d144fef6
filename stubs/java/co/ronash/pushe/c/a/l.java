// Stand-in for co.ronash.pushe.c.a.l (the push SDK's string check; not served by
// the registry): true when the string has text, e.g. a message that names its own sound.
package co.ronash.pushe.c.a;

public final class l {

    private l() {
    }

    public static boolean a(String value) {
        return value != null && !value.isEmpty();
    }
}
