// Stand-in for co.ronash.pushe.g.a.n (the push SDK's notification message; not
// served by the registry): the fields h.java reads to build a notification.
package co.ronash.pushe.g.a;

import java.util.List;

import co.ronash.pushe.a.a_2;

public class n {
    /** Click action. */
    public a_2 g;
    /** Message id. */
    public String a_3;
    /** Notification channel id. */
    public String B;
    /** Image URL of the custom layout. */
    public String w;
    /** Title. */
    public String b_3;
    /** Text. */
    public String c_3;
    /** Ticker. */
    public String s;
    /** Big picture URL. */
    public String i;
    /** Big content title. */
    public String d;
    /** Summary. */
    public String f;
    /** Large icon URL of the big picture style. */
    public String l;
    /** Big text. */
    public String e;
    /** Large icon URL. */
    public String k;
    /** Use the service's own small icon. */
    public boolean m;
    /** Small icon drawable name. */
    public String x;
    /** LED colour (argb), on and off milliseconds. */
    public int n_2;
    public int o;
    public int p;
    /** Sound. */
    public String t;
    /** Not removable. */
    public boolean y;
    /** Priority, -2..1 (anything else: the highest). */
    public int h_2;
    /** Action buttons, may be null. */
    public List<a> q;

    /** An action button. */
    public static class a {
        /** Its action. */
        public a_2 a;
        /** Label. */
        public String b;
        /** Icon drawable name. */
        public String c;
        /** Its parameter, handed on with the action. */
        public String e;
    }
}
