// This package's field and action bar under the names that the view injector and the screens give them.
package app.ui2

typealias InputFieldVC = CasinoFieldVC
typealias FormFieldVC = CasinoFieldVC
typealias LabelSpec = LabelItem
typealias ActionBarView = ActionBarVC
typealias TextFieldVC = CasinoFieldVC
typealias ActionBarPresenter = ActionBarVC

/** The multi-line input row under the names that the account's deletion form and the review's comment screen give it. */
typealias TextInputSpec = BuildOfferItemsJob
typealias ItemSpecContent = BuildOfferItemsJob

/** The row's text input, as its callers read it. */
val BuildOfferItemsJob.input: app.quiz.QuizState get() = getItem()

/** A form row's header, as the review's comment screen gives it: a text in a colour (the row shows its title). */
object ItemSpecView {
    object Header {
        class Text(val text: String, val color: Any?)
    }
}

/** The view contract of the input that runs an action when tapped (CasinoClickableInputVC). */
interface ClickableInputVC : tech.skot.core.components.SKComponentVC
