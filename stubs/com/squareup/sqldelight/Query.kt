// Stand-in for SQLDelight's runtime (not served by the registry here): a query that runs when it is
// executed and maps each row.
package com.squareup.sqldelight

import com.squareup.sqldelight.db.SqlCursor
import com.squareup.sqldelight.db.SqlDriver

class Query<T>(private val run: () -> SqlCursor, private val mapper: (SqlCursor) -> T) {
    fun executeAsOneOrNull(): T? = run().use { cursor ->
        if (!cursor.next()) return null
        val row = mapper(cursor)
        check(!cursor.next()) { "ResultSet returned more than 1 row" }
        row
    }
}

/** Runs [body] in one transaction of [driver]. */
open class Transacter(private val driver: SqlDriver) {
    fun <R> transaction(body: () -> R): R = driver.transaction(body)
}
