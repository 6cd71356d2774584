// This package's field and action bar under the names that the view injector and the screens give them.
package app.ui2

typealias InputFieldVC = CasinoFieldVC
typealias FormFieldVC = CasinoFieldVC
typealias LabelSpec = LabelItem
typealias ActionBarView = ActionBarVC
typealias TextFieldVC = CasinoFieldVC
typealias ActionBarPresenter = ActionBarVC

/**
 * A free-text input that may stay empty, of at most [maxLength] characters; its [minLines] to
 * [maxLines] lines are the layout's.
 */
@Suppress("UNUSED_PARAMETER")
fun TextInputSpec(hint: String?, inputType: tech.skot.core.components.inputs.SKInput.InputType, maxLength: Int, minLines: Int, maxLines: Int) =
    tech.skot.core.components.inputs.SKInput(hint, isSkippable = true, inputType = inputType, maxLength = maxLength)

/** The view contract of the input that runs an action when tapped (CasinoClickableInputVC). */
interface ClickableInputVC : tech.skot.core.components.SKComponentVC
