package apk.imany.spadcharter.modelLayer.mDb;

import android.arch.persistence.room.Room;
import android.arch.persistence.room.RoomDatabase;
import android.content.Context;

import java.util.HashMap;
import java.util.Map;

/**
 * Builds each Room database once per application and name, and hands the same instance to every
 * later caller. Callers query on the main thread, so that is allowed. The schema has no
 * migrations, so a version change drops and recreates the tables.
 */
public class DatabaseBuilder {

    private static Context sAppContext;
    private static final Map<String, RoomDatabase> sDatabases = new HashMap<>();

    @SuppressWarnings("unchecked")
    public static synchronized <T extends RoomDatabase> T buildDatabase(Context context, Class<T> klass, String name) {
        Context appContext = context.getApplicationContext();
        // A new Application object (as in each Robolectric test) gets its own instances.
        if (appContext != sAppContext) {
            sAppContext = appContext;
            sDatabases.clear();
        }
        RoomDatabase db = sDatabases.get(name);
        if (db == null) {
            db = Room.databaseBuilder(appContext, klass, name)
                    .allowMainThreadQueries()
                    .fallbackToDestructiveMigration()
                    .build();
            sDatabases.put(name, db);
        }
        return (T) db;
    }
}
