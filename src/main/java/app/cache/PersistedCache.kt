package app.cache

import android.app.Application
import com.squareup.sqldelight.android.AndroidSqliteDriver
import rs.Database

public class PersistedCache(context: Application, name: String, keepOnDevice: Boolean): CacheBase() {
    val database = Database(
        driver = AndroidSqliteDriver(
            name = if (keepOnDevice) context.cacheDir.resolve("$name.db").absolutePath else "$name.db",
            schema = Database.Schema,
            context = context
        ).apply {
            // Runs on every open; IF NOT EXISTS keeps it harmless, and name is the primary key.
            execute(
                null,
                "CREATE TABLE IF NOT EXISTS persisted (\n    name TEXT NOT NULL PRIMARY KEY,\n    key TEXT,\n    timestamp INTEGER NOT NULL,\n    value TEXT NOT NULL\n)",
                0
            )
        }
    )

}
