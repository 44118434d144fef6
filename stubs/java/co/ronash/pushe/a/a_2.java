// Stand-in for co.ronash.pushe.a.a_2 (the push SDK's notification action; not
// served by the registry): b() gives the action's name, which h.java passes on to the task.
package co.ronash.pushe.a;

public class a_2 {
    private final String name;

    public a_2(String name) {
        this.name = name;
    }

    public String b() {
        return name;
    }
}
