// This package's field and action bar under the names that the view injector and the screens give them.
package app.ui2

typealias InputFieldVC = CasinoFieldVC
typealias FormFieldVC = CasinoFieldVC
typealias LabelSpec = LabelItem
typealias ActionBarView = ActionBarVC
typealias TextFieldVC = CasinoFieldVC
typealias ActionBarPresenter = ActionBarVC

/** A free-text input that may stay empty, of at most [maxLength] characters over [minLines] to [maxLines] lines. */
class TextInputSpec(hint: String?, type: tech.skot.core.components.inputs.SKInput.InputType, maxLength: Int, minLines: Int, maxLines: Int) :
    tech.skot.core.components.SKComponent<MultilineInputItem>() {
    val input = tech.skot.core.components.inputs.SKInput(hint, isSkippable = true, inputType = type, maxLength = maxLength)
    override val view = MultilineInputItem(input.view, maxLines, minLines)

    override fun release() {
        input.dispose()
        super.release()
    }
}

/** The multi-line input under the name that the review's comment screen gives it. */
typealias ItemSpecContent = TextInputSpec

/** A form row's header, as the review's comment screen gives it: a text in a colour (the row shows its title). */
object ItemSpecView {
    object Header {
        class Text(val text: String, val color: Any?)
    }
}

/** The view contract of the input that runs an action when tapped (CasinoClickableInputVC). */
interface ClickableInputVC : tech.skot.core.components.SKComponentVC
