/*
 * Builds a digit quiz field item whose trailing button toggles the field's checked option and
 * swaps its icon to match. The CardFieldFactory object only forwards to the top-level function.
 */
package app.ui2

import app.factory.cacheStore
import inputs.ActionButton2
import tech.skot.core.components.inputs.SKInput.Validator as AnswerValidation
import inputs.QuizOptions
import inputs.QuizState

fun createDigitField(
    id: String?,
    placeholder: String,
    onChange: ((AnswerValidation.Result) -> Unit)?
): ItemSpec<QuizState> = ItemSpec(
    data = id,
    content = QuizState(
        placeholder,
        false,
        null,
        QuizOptions.InputType.Default,
        null,
        null,
        null,
        false,
        onChange
    ),
    trailing = ActionButton2(icon = cacheStore.f0())
).apply {
    // The cast holds because trailing is built as an ActionButton2 just above.
    val trailingView = (trailing as ActionButton2).view
    fun onTap() {
        val options = content.options
        // A null checked state counts as unchecked, so the first tap sets it to true.
        options.setChecked(!(options.isChecked() ?: false))
        // The state is read back after setting it, so the icon follows what the options actually
        // hold.
        trailingView.icon = if (content.options.isChecked() == true) cacheStore.s() else cacheStore.f0()
    }
    trailingView.onTap = ::onTap
}

/** The digit field's factory under the name its callers reach it by. */
object CardFieldFactory {
    fun createDigitField(id: String?, placeholder: String, onChange: ((AnswerValidation.Result) -> Unit)?) =
        app.ui2.createDigitField(id, placeholder, onChange)
}
