/*
 * A shared callback with no arguments that does nothing when invoked.
 */
package app.offers

object EmptyActionLambda : () -> Unit {
    override fun invoke() {}
}
