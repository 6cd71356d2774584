/*
 * Generic marker interface with no members.
 */
package em;

public interface l_2<T> {
}
