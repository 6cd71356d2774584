/*
 * Wraps a SQLite log store: one table of JSON texts keyed by an integer id, opened through a
 * DatabaseHelper shared by every instance in the process. readLogs returns at most the 50 rows
 * with the lowest ids, each parsed into a JSONObject. countLogs counts the rows on its first call
 * and then serves that number from a static cache shared by all instances. Both constructors
 * create the helper lazily under a lock on its class and open a writable database.
 */
package app.logcache;

import android.content.Context;
import android.database.Cursor;
import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.util.concurrent.ConcurrentHashMap;

import java.util.ArrayList;
import java.util.Locale;

import org.json.JSONException;
import org.json.JSONObject;

public final class LogDatabase {
    public final SQLiteDatabase database;
    /**
     * Static, so a count cached through one instance is returned by all others; "logs" is the only
     * key used here.
     */
    public static final ConcurrentHashMap<String, Long> countCache = new ConcurrentHashMap();

    public LogDatabase(Context context) {
        super();
        // Reading the locale makes sure LogConstants is initialized.
        Locale locale = LogConstants.locale;
        // getClass() makes a null context fail here with NullPointerException before the helper is
        // touched.
        context.getClass();
        DatabaseHelper helper;
        // Locking on the helper class makes the null check and the creation one step, so
        // constructors running at once still share a single helper.
        synchronized (DatabaseHelper.class) {
            if (DatabaseHelper.instance == null) {
                DatabaseHelper.instance = new DatabaseHelper(context);
            }
            helper = DatabaseHelper.instance;
        }
        // getWritableDatabase opens or creates the file, running onCreate, onUpgrade or
        // onDowngrade as the stored version requires.
        this.database = helper.getWritableDatabase();
    }

    public final ArrayList readLogs() {
        ArrayList logs = new ArrayList();
        // Ordered by id ascending with a limit of 50, so with 120 rows only the 50 lowest ids come
        // back.
        Cursor cursor = database.query("objects", new String[]{"data"}, null, null, null, null, "id asc", String.valueOf(50L));
        try {
            while (cursor.moveToNext()) {
                int columnIndex = cursor.getColumnIndex("data");
                String data = cursor.getString(columnIndex);
                try {
                    JSONObject json = new JSONObject(data);
                    logs.add(json);
                } catch (JSONException e) {
                    // A row that is not valid JSON aborts the whole read with an unchecked
                    // exception, and the rows parsed before it are lost with the list.
                    throw new RuntimeException(e);
                }
            }
        } finally {
            // The finally closes the cursor whether the loop ends normally or a parse error
            // escapes.
            if (cursor != null && !cursor.isClosed()) {
                cursor.close();
            }

        }

        return logs;
    }

    public final long countLogs() {
        // On the first call the table is counted and stored; later calls return the stored value
        // without querying.
        if (countCache.get("logs") == null) {
            countCache.put("logs", DatabaseUtils.queryNumEntries(database, "objects"));
        }

        // The entry was put just above when missing, so unboxing it to long does not meet null
        // here.
        return countCache.get("logs");
    }

    public LogDatabase(Context context, int maxSize) {
        super();
        // Reading the locale makes sure LogConstants is initialized.
        Locale locale = LogConstants.locale;
        // Zero or a negative maxSize throws IllegalArgumentException before any database work,
        // e.g. 0 fails and 1 passes.
        if (maxSize <= 0) {
            throw (new IllegalArgumentException("maxSize must be greater than 0"));
        } else {
            DatabaseHelper helper;
            synchronized (DatabaseHelper.class) {
                if (DatabaseHelper.instance == null) {
                    DatabaseHelper.instance = new DatabaseHelper(context);
                }
                helper = DatabaseHelper.instance;
            }
            this.database = helper.getWritableDatabase();
        }
    }

    public static final class DatabaseHelper extends SQLiteOpenHelper {
        /**
         * The single process-wide helper, set and read in this file only inside the constructors'
         * synchronized blocks.
         */
        public static DatabaseHelper instance;

        public DatabaseHelper(Context context) {
            // Database file name "logs" at schema version 2; a file stored at another version
            // triggers onUpgrade or onDowngrade.
            super(context, "logs", null, 2);
        }

        @Override
        public final void onCreate(SQLiteDatabase db) {
            // id INTEGER PRIMARY KEY aliases SQLite's rowid, so rows inserted without an id get
            // increasing ids, the order readLogs follows.
            db.execSQL("CREATE TABLE objects (id INTEGER PRIMARY KEY, data TEXT);");
        }

        @Override
        public final void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
            // An upgrade drops every stored log and recreates an empty table; nothing is migrated.
            db.execSQL("DROP TABLE IF EXISTS objects;");
            db.execSQL("CREATE TABLE objects (id INTEGER PRIMARY KEY, data TEXT);");
        }

        @Override
        public final void onDowngrade(SQLiteDatabase db, int oldVersion, int newVersion) {
            // A downgrade is handled like an upgrade and also discards the data, instead of the
            // default behaviour, which throws.
            this.onUpgrade(db, oldVersion, newVersion);
        }
    }
}
