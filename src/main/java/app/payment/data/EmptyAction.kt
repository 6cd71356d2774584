/*
 * Callback that does nothing, used where an action is required.
 */
package app.payment.data

object EmptyAction : () -> Unit {
    override fun invoke() {}
}
