/*
 * A no-argument callback whose invoke does nothing at all.
 */
package app.offers

object NoOpAction : () -> Unit {
    override fun invoke() {
    }
}
