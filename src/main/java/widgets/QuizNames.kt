// The type J quiz card's answer input under the names that the card (app.offers.QuizNode) imports.
package widgets

/** The answer's input. */
typealias QuizState = tech.skot.core.components.inputs.SKInput

/** The answer's keyboard: the plain one. */
object QuizOptions {
    object Default {
        val Primary = tech.skot.core.components.inputs.SKInput.InputType.Default
    }
}
