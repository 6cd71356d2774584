/*
 * Empty generic abstract base with no members.
 */
package em;

public abstract class e_2<T> {
}
