/*
 * Closeable cursor: next advances a row, and readString and readLong read values.
 */
package db2;

import java.io.Closeable;

public interface DbCursor extends Closeable {

    boolean next();

    String readString();

    Long readLong();

}
