/*
 * Boolean callback that ignores its argument, used as the default finish handler.
 */
package app.sessionapi

object NoOpBooleanCallback : (Boolean)->Unit {
    override fun invoke(p1: Boolean) {

    }
}
