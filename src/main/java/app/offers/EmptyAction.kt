/*
 * A single shared action that does nothing when it is invoked.
 */
package app.offers

object EmptyAction : () -> Unit { override fun invoke() { }}
