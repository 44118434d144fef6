// Stand-in for co.ronash.pushe.task.e (the push SDK's task scheduler; not served
// by the registry): builds the Intent that runs a task class with its parameters as extras.
package co.ronash.pushe.task;

import android.content.Context;
import android.content.Intent;

import java.util.Map;

import co.ronash.pushe.j.j;

public final class e {

    private final Context context;

    private e(Context context) {
        this.context = context.getApplicationContext();
    }

    public static e a(Context context) {
        return new e(context);
    }

    public Intent a(Class<?> task, j params) {
        Intent intent = new Intent(context, task);
        for (Map.Entry<String, String> param : params.entrySet())
            intent.putExtra(param.getKey(), param.getValue());
        return intent;
    }
}
