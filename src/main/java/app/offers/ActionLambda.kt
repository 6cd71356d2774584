/*
 * Wraps a no-argument action so that it can be passed on as a function object.
 */
package app.offers

class ActionLambda(
    private val action: () -> Unit
) : () -> Unit {
    override operator fun invoke() {
        action.invoke()
    }
}
