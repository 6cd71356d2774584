/*
 * Closeable database contract: execute runs SQL with an identifier and a binder callback, query
 * returns a DbCursor for parameterised SQL, and Callback receives create and version-upgrade
 * events.
 */
package db2;

import java.io.Closeable;

import db.Database;
import functions.OneArgFunction;
import schema.SchemaInfo;

public interface SqlDatabase extends Closeable {

    Database.Statement getStatement();

    void execute(Integer identifier, String sql, OneArgFunction binder);

    DbCursor query(String sql, int parameterCount, OneArgFunction binder);

    SchemaInfo getSchema();

    interface Callback {

        void onCreate(Database db);

        void onUpgrade(Database db, int oldVersion, int newVersion);

    }

}
