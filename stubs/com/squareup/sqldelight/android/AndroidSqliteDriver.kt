// Stand-in for SQLDelight's Android driver (not served by the registry here): runs the statements
// on Android's own SQLite through SQLiteOpenHelper.
package com.squareup.sqldelight.android

import android.content.Context
import android.database.Cursor
import android.database.sqlite.SQLiteCursor
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteOpenHelper
import android.database.sqlite.SQLiteProgram
import com.squareup.sqldelight.db.SqlCursor
import com.squareup.sqldelight.db.SqlDriver
import com.squareup.sqldelight.db.SqlPreparedStatement

class AndroidSqliteDriver(schema: SqlDriver.Schema, context: Context, name: String?) : SqlDriver {
    private var creating: SQLiteDatabase? = null
    private val helper = object : SQLiteOpenHelper(context, name, null, schema.version) {
        override fun onCreate(db: SQLiteDatabase) {
            creating = db
            try { schema.create(this@AndroidSqliteDriver) } finally { creating = null }
        }

        override fun onUpgrade(db: SQLiteDatabase, oldVersion: Int, newVersion: Int) {}
    }
    private val database get() = creating ?: helper.writableDatabase

    private class Binder(private val program: SQLiteProgram) : SqlPreparedStatement {
        override fun bindString(index: Int, value: String?) = if (value == null) program.bindNull(index) else program.bindString(index, value)
        override fun bindLong(index: Int, value: Long?) = if (value == null) program.bindNull(index) else program.bindLong(index, value)
    }

    private class Rows(private val cursor: Cursor) : SqlCursor {
        override fun next() = cursor.moveToNext()
        override fun getString(index: Int): String? = if (cursor.isNull(index)) null else cursor.getString(index)
        override fun getLong(index: Int): Long? = if (cursor.isNull(index)) null else cursor.getLong(index)
        override fun close() = cursor.close()
    }

    override fun execute(identifier: Int?, sql: String, parameters: Int, binders: (SqlPreparedStatement.() -> Unit)?) {
        database.compileStatement(sql).use { statement ->
            binders?.invoke(Binder(statement))
            statement.execute()
        }
    }

    override fun executeQuery(identifier: Int?, sql: String, parameters: Int, binders: (SqlPreparedStatement.() -> Unit)?): SqlCursor =
        Rows(database.rawQueryWithFactory({ _, driver, table, query ->
            binders?.invoke(Binder(query))
            SQLiteCursor(driver, table, query)
        }, sql, null, null))

    override fun <R> transaction(body: () -> R): R {
        val db = database
        db.beginTransaction()
        try {
            return body().also { db.setTransactionSuccessful() }
        } finally {
            db.endTransaction()
        }
    }
}
