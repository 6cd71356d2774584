/*
 * Adapts an Android Cursor to DbCursor. next moves to the following row, and each read returns
 * column 0 of the current row, with SQL NULL mapped to Java null. Reads are valid only after next
 * has returned true. close closes the wrapped cursor.
 */
package db;

import android.database.Cursor;

import db2.DbCursor;

/**
 * Wraps an Android {@link Cursor}; values are read from the first column.
 */
public final class CursorRowReader implements DbCursor {
    public final Cursor cursor;

    public CursorRowReader(Cursor cursor) {
        this.cursor = cursor;
    }

    @Override
    public final void close() {
        cursor.close();
    }

    @Override
    public final boolean next() {
        return cursor.moveToNext();
    }

    @Override
    public final String readString() {
        Cursor current = cursor;
        return current.isNull(0) ? null : current.getString(0);
    }

    @Override
    public final Long readLong() {
        Cursor current = cursor;
        // isNull is checked first, so a NULL column comes back as null and never goes through
        // getLong.
        return current.isNull(0) ? null : Long.valueOf(current.getLong(0));
    }
}
