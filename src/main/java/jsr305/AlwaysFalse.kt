/*
 * Predicate over any non-null value that returns false for every input.
 */
package jsr305

public object AlwaysFalse: (Any) -> Boolean {
    public override fun invoke(it: Any): Boolean {
        return false
    }
}
