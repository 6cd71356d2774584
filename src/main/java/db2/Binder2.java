/*
 * Binds values into a statement: strings by position, and a nullable Long with no position.
 */
package db2;

public interface Binder2 {

    void bindString(int position, String value);

    void bindLong(Long value);

}
