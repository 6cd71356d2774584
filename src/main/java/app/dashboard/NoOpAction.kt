/*
 * A single shared function object whose invocation does nothing at all.
 */
package app.dashboard

object NoOpAction : () -> Unit {
    override fun invoke() {
        //No Operation
    }
}
