// The string table under the name that the anti-waste payment's error message reads it by.
package app.factory

val texts get() = Texts

/** The texts of the error message: its button that leaves for the app's first screen. */
object Texts {
    fun goHome() = analyticsTracker.ctaReturn
}
