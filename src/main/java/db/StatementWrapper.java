/*
 * Adapts a SupportSQLiteStatement to Statement, so callers can bind, execute and close it. Null
 * arguments are bound as SQL NULL and are never passed to the typed bind calls. close sends any
 * Throwable from the delegate through sneakyThrow, which rethrows it unchanged.
 */
package db;

import db2.DbCursor;

import sqlite.SupportSQLiteProgram;
import sqlite.SupportSQLiteStatement;

/**
 * Adapts a {@link SupportSQLiteStatement} to {@link Statement}; querying is not supported.
 */
public final class StatementWrapper implements Statement {
    public final SupportSQLiteStatement delegate;

    public StatementWrapper(SupportSQLiteStatement delegate) {
        this.delegate = delegate;
    }

    @Override
    public final void execute() {
        delegate.execute();
    }

    @Override
    public final DbCursor query() {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void bindString(int index, String value) {
        SupportSQLiteProgram program = this.delegate;
        if (value == null) {
            program.bindNull(index);
        } else {
            program.bindString(index, value);
        }
    }

    @Override
    public final void bindLong(Long value) {
        SupportSQLiteProgram program = this.delegate;
        // bindLong takes no index and binds parameter position 3, either as NULL or as the long
        // value.
        if (value == null) {
            program.bindNull(3);
        } else {
            program.bindLong(3, value);
        }
    }

    @Override
    public final void close() {
        try {
            delegate.close();
        } catch (Throwable thrown) {
            // sneakyThrow always throws, so this outer throw is never reached.
            throw sneakyThrow(thrown);
        }
    }

    /** Rethrows a checked exception from {@code close()} without declaring it. */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased at run time, so the caught Throwable is thrown as
        // it is, whether checked or not.
        throw (T) thrown;
    }
}
