/*
 * Does nothing when invoked, for callers that require some action.
 */
package app.deeplink

object EmptyAction : () -> Unit {

    override fun invoke() {
    }
}
