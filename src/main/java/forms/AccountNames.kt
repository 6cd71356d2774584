// The form fields under the names the account deletion screen gives them.
package forms

/** A text field's model: the deletion's password. */
typealias FieldValue = tech.skot.core.components.inputs.SKInput

/** The text fields' kinds of keyboard. */
object QuizOptions {
    object Type {
        val Default = tech.skot.core.components.inputs.SKInput.InputType.Default
    }
}
