/*
 * A no-argument callback that does nothing when invoked.
 */
package ellavio

object EmptyAction : () -> Unit {
    override fun invoke() {}
}
