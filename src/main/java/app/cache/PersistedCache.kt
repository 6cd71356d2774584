/*
 * Stores cache entries as JSON text in one SQLite table through SQLDelight. Reads decode the text
 * with the caller's serializer, and clearing deletes all rows.
 */
package app.cache

import android.app.Application
import com.squareup.sqldelight.android.AndroidSqliteDriver
import kotlinx.serialization.KSerializer
import kotlinx.serialization.json.Json
import rs.Database

public class PersistedCache(context: Application, name: String, keepOnDevice: Boolean): CacheBase() {
    /**
     * With keepOnDevice the database file goes under the app cache directory. Otherwise only the
     * bare file name is passed to the driver.
     */
    val database = Database(
        driver = AndroidSqliteDriver(
            name = if (keepOnDevice) context.cacheDir.resolve("$name.db").absolutePath else "$name.db",
            schema = Database.Schema,
            context = context
        ).apply {
            // Creates the persisted table if it is missing, apart from Database.Schema. Its
            // primary key is name alone, not name together with key.
            execute(
                null,
                "CREATE TABLE IF NOT EXISTS persisted (\n    name TEXT NOT NULL PRIMARY KEY,\n    key TEXT,\n    timestamp INTEGER NOT NULL,\n    value TEXT NOT NULL\n)",
                0
            )
        }
    )

    override fun readTimestamp(name: String, key: String?) = database.queries.selectTimestamp(name, key).executeAsOneOrNull()

    /**
     * Returns null when no row matches. Malformed JSON makes decodeFromString throw to the caller.
     */
    override fun <D> readValue(serializer: KSerializer<D>, name: String, key: String?): D? =
        readPersistedString(name, key)?.let { Json.decodeFromString(serializer, it) }

    override fun <D> saveValue(serializer: KSerializer<D>, name: String, key: String?, value: D, timestamp: Long) =
        database.queries.insert(name, key, timestamp, Json.encodeToString(serializer, value))

    override fun clearStore() = database.queries.deleteAll()
}
