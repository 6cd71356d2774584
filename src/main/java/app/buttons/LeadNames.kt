// The framework's and the app's classes and helpers under the other names this package's callers give them.
package app.buttons

/** A button's contract, as the offer views name it. */
typealias ActionButtonItem = tech.skot.core.components.SKButtonVC

/** The input types, as the review's comment field names the plain one. */
object QuizOptions {
    object Presets {
        val Default = tech.skot.core.components.inputs.SKInput.InputType.Default
    }
}
