package db;

import db2.Binder;
import db2.DbCursor;

/**
 * A prepared SQL statement that can be executed, queried and closed.
 */
public interface Statement extends Binder {
    void execute();

    /**
     * Implementations may refuse; StatementWrapper always throws UnsupportedOperationException.
     */
    DbCursor query();

    void close();
}
