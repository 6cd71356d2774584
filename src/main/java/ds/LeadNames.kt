// The framework's classes under the other names this package's callers give them.
package ds

typealias ActionButton2 = tech.skot.core.components.SKButton
typealias QuizState = tech.skot.core.components.inputs.SKInput

/** A button's contract, under its short compiled name. */
typealias i_2 = tech.skot.core.components.SKButtonVC

/** A text input under its compiled name. */
open class z0_2(
    hint: String?,
    isSkippable: Boolean,
    type: tech.skot.core.components.inputs.SKInput.InputType = tech.skot.core.components.inputs.SKInput.InputType.Default,
    errorMessage: String? = null,
    regex: Regex? = null,
    checkOnTextChange: Boolean = false,
    onValueChange: ((tech.skot.core.components.inputs.SKInput.Validator.Result) -> Any)? = null,
) : tech.skot.core.components.inputs.SKInput(hint, isSkippable, null, type, errorMessage, null, regex, checkOnTextChange, onValueChange)

/** The input's keyboards under their compiled names: `c0_2.a_2.d_2.a` is the card number's. */
object c0_2 {
    object a_2 {
        object d_2 {
            val a: tech.skot.core.components.inputs.SKInput.InputType = tech.skot.core.components.inputs.SKInput.InputType.Default
        }
    }
}

/** A button that shows [icon] and runs [onTap] on a tap. */
class s_2(icon: tech.skot.core.view.Icon, onTap: () -> Unit) : tech.skot.core.components.SKButton(icon = icon, onTap = onTap)
typealias c_2 = tech.skot.core.components.SKButtonVC
