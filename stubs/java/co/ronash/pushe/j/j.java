// Stand-in for co.ronash.pushe.j.j (the push SDK's task parameters; not served by
// the registry): string keys to string values, handed to task.e with the task class.
package co.ronash.pushe.j;

import java.util.HashMap;

public class j extends HashMap<String, String> {
}
