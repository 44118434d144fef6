// Stand-in for co.ronash.pushe.Constants (the push SDK's string table; not served by the
// registry). The SDK's strings are hidden behind a(); no decoder is written here: a() hands its
// argument back unchanged.
package co.ronash.pushe;

public final class Constants {

    private Constants() {
    }

    public static String a(String value) {
        return value;
    }
}
