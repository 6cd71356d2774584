// The framework's classes under the names this package's callers give them.
package app.quiz

typealias ActionButton = tech.skot.core.components.SKButtonVC

/** The text input's model, as the multi-line input row (app.ui2.BuildOfferItemsJob) builds it. */
typealias QuizState = tech.skot.core.components.inputs.SKInput

/** The input's kinds of keyboard, as the multi-line input row takes them. */
object QuizOptions {
    object Item {
        typealias ViewType = tech.skot.core.components.inputs.SKInput.InputType
    }
}
