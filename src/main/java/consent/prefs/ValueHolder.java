/*
 * Mutable holder for one nullable Long, read and written through its public field.
 */
package consent.prefs;

public final class ValueHolder {
    
    public Long value;
}
