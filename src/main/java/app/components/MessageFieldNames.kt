// The customer-service message field's options under the name that the message screen gives them.
package app.components

/** A text field's modes: plain text. */
object QuizOptions {
    object Mode {
        val Default = tech.skot.core.components.inputs.SKInput.InputType.Default
    }
}
