package app.ui2

import app.core.isSpecialChar
import dq.i_2
import form.QuizState
import tech.skot.core.components.inputs.SKInput
import tech.skot.core.components.inputs.SKInput.Validator
import widgets.PropertyResolverRegistry as QuizOptions

class FilteredTextField(
    label: String,
    isSkippable: Boolean,
    inputType: QuizOptions.Kind?,
    maxLength: Int?,
    private val parser: i_2?,
    private val state: FormSection,
    onValueChange: SelectionCallback?,
) : QuizState(
    hint = label,
    inputType = inputType?.inputType ?: SKInput.InputType.Default,
    maxLength = maxLength,
    regex = parser?.regex,
    onValueChange = onValueChange,
    isSkippable = isSkippable,
) {

    override fun formatInput(input: String?): String? {
        // The section's text rule first, where it has one.
        val parsed = input?.let { parser?.transform(it) ?: it }
        // Skippability is read from the FormSection, not from this field's own isSkippable.
        return if (state.isSkippable) {
            parsed
        } else {
            // Non-skippable sections strip special characters and keep null as null.
            parsed?.filterNot {
                it.isSpecialChar()
            }
        }
    }

    /** Whether the typed text passes the check. */
    fun isValid() = x()

    /** The field as its section's content (the form section adds it to its row), with [text] set first where one is given. */
    fun bind(text: String?): FilteredTextField = apply { if (text != null) setText(text) }

    /**
     * Adds no checks beyond QuizState.
     */
    override fun validate(string: String?): Validator.Result {
        return super.validate(string)
    }

}
