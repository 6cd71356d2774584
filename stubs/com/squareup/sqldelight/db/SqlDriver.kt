// Stand-in for SQLDelight's runtime (not served by the registry here): the driver, statement and
// cursor interfaces that the app's database class uses, with only the members it calls.
package com.squareup.sqldelight.db

interface SqlDriver {
    fun execute(identifier: Int?, sql: String, parameters: Int, binders: (SqlPreparedStatement.() -> Unit)? = null)

    fun executeQuery(identifier: Int?, sql: String, parameters: Int, binders: (SqlPreparedStatement.() -> Unit)? = null): SqlCursor

    fun <R> transaction(body: () -> R): R

    interface Schema {
        val version: Int

        fun create(driver: SqlDriver)
    }
}

/** Arguments are numbered from 1. */
interface SqlPreparedStatement {
    fun bindString(index: Int, value: String?)

    fun bindLong(index: Int, value: Long?)
}

interface SqlCursor : java.io.Closeable {
    fun next(): Boolean

    fun getString(index: Int): String?

    fun getLong(index: Int): Long?
}
