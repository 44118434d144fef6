// Stand-in for co.ronash.pushe.e.b.a (the push SDK's notification build failure;
// not served by the registry).
package co.ronash.pushe.e.b;

public class a extends Exception {
    public a(String message) {
        super(message);
    }
}
