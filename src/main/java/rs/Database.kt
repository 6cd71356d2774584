package rs

import com.squareup.sqldelight.Query
import com.squareup.sqldelight.Transacter
import com.squareup.sqldelight.db.SqlDriver

/** The cache database: one table, persisted (name, key, timestamp, value), created by PersistedCache. */
class Database(driver: SqlDriver) {
    val queries = PersistedQueries(driver)

    object Schema : SqlDriver.Schema {
        override val version = 1

        override fun create(driver: SqlDriver) {}
    }
}

class PersistedQueries(private val driver: SqlDriver) : Transacter(driver) {
    private fun <T> query(sql: String, name: String, key: String?, mapper: (com.squareup.sqldelight.db.SqlCursor) -> T) =
        Query({ driver.executeQuery(null, sql, 2) { bindString(1, name); bindString(2, key) } }, mapper)

    fun select(name: String, key: String?): Query<String> =
        query("SELECT value FROM persisted WHERE name = ? AND key IS ?", name, key) { it.getString(0)!! }

    fun selectTimestamp(name: String, key: String?): Query<Long> =
        query("SELECT timestamp FROM persisted WHERE name = ? AND key IS ?", name, key) { it.getLong(0)!! }

    /** Hands the value to [piece] in parts, for values too long to be read in one row. */
    fun readAll(name: String, key: String?, piece: (String) -> Unit) {
        var start = 1L
        while (true) {
            val part = Query({
                driver.executeQuery(null, "SELECT substr(value, ?, 100000) FROM persisted WHERE name = ? AND key IS ?", 3) {
                    bindLong(1, start); bindString(2, name); bindString(3, key)
                }
            }) { it.getString(0) }.executeAsOneOrNull()
            if (part.isNullOrEmpty()) return
            piece(part)
            start += part.codePointCount(0, part.length)
        }
    }

    fun insert(name: String, key: String?, timestamp: Long, value: String) =
        driver.execute(null, "INSERT OR REPLACE INTO persisted (name, key, timestamp, value) VALUES (?, ?, ?, ?)", 4) {
            bindString(1, name); bindString(2, key); bindLong(3, timestamp); bindString(4, value)
        }

    fun deleteAll() = driver.execute(null, "DELETE FROM persisted", 0)
}
