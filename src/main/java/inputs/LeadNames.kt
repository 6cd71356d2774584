// The framework's classes under the other names this package's callers give them.
package inputs

typealias ActionButton2 = tech.skot.core.components.SKButton

/** The input's kinds of keyboard, as these callers reach them. */
object QuizOptions {
    object InputType {
        val Default = tech.skot.core.components.inputs.SKInput.InputType.Default
    }
}

/** The form fields' keyboards, as the profile form names them. */
object InputSpec {
    object Keyboard {
        val Text = widgets.PropertyResolverRegistry.Kind.Text
        val Email = widgets.PropertyResolverRegistry.Kind.Email
    }
}
