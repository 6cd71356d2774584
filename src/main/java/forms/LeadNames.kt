// The framework's and the app's classes and helpers under the other names this package's callers give them.
package forms

/** The framework's start settings (the layout of the app's input fields), as the start names them. */
typealias App = tech.skot.core.components.SKSettings

typealias QuizState = tech.skot.core.components.inputs.SKInput

/**
 * A form row: a title over a content slot that [content]'s `v` fills; its view is the labelled field
 * row around the slot, which takes the row's status icon. A highlighted row is a required field's.
 */
open class FormRow(title: String, val highlighted: Boolean, hidden: Boolean = false) :
    tech.skot.core.components.SKComponent<app.ui2.CasinoFieldVC>() {
    val content = Slot()

    override val view = app.ui2.CasinoFieldVC(content.view, null, null, title, null, null, null, hidden, null)

    override fun release() {
        content.dispose()
        super.release()
    }

    /** The row's content slot. */
    class Slot : tech.skot.core.components.SKBox() {
        /** Shows [component] in the slot. */
        fun v(component: components.BaseItem) {
            items = listOf(component)
        }
    }
}

/** A form row whose content holds [input]. */
class BoxFormRow<T>(title: String, highlighted: Boolean, val input: T) : FormRow(title, highlighted)

/** The title bar's buttons, as the pop-ins write them. */
object TitledPopupVC {
    object Button {
        fun Text(text: String, onTap: () -> Unit) = app.ui2.CardSectionView.TitleAction.TextAction(text, onTap)
    }
}

/** The invitation's renewal text button: [hint] and its underlined tap, shown when [isSubscribed]. */
class Presenter1(isSubscribed: Boolean, hint: String, onClickUnderlined: () -> Unit) :
    tech.skot.core.components.SKButton(label = hint, hidden = !isSubscribed, onTap = onClickUnderlined)

/** A form's text input, as the account form types its password field. */
typealias FieldValue = tech.skot.core.components.inputs.SKInput

/** The input's kinds of keyboard, as these callers reach them. */
object QuizOptions {
    object Type {
        val Default = tech.skot.core.components.inputs.SKInput.InputType.Default
    }
}
