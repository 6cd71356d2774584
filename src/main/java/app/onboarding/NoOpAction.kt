/*
 * A () -> Unit whose invoke does nothing, for callers that need a callback.
 */
package app.onboarding

object NoOpAction : () -> Unit {
    override fun invoke() {
    }
}
