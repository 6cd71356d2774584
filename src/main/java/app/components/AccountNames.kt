// The form fields' keyboards, inputs and checks under the names the sign-up's details form gives them.
package app.components

object KeyboardType {
    /** The text keyboard. */
    val DefaultStyle = widgets.PropertyResolverRegistry.Kind.Text
}

/** The phone row's input and the outcome of its check, as the sign-up's details form types them. */
typealias QuizState = tech.skot.core.components.inputs.SKInput
typealias ActionResult = tech.skot.core.components.inputs.SKInput.Validator.Result
