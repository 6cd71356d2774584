package widgets

import tech.skot.core.components.inputs.SKInput

/** The kinds of text that a form field takes, each with its keyboard. */
object PropertyResolverRegistry {
    enum class Kind(val inputType: SKInput.InputType) {
        Text(SKInput.InputType.Default),
        Email(SKInput.InputType.Email),
    }
}
