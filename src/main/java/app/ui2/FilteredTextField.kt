package app.ui2

import app.core.isSpecialChar
import dq.i_2
import form.QuizOptions
import form.QuizState
import form.Validator

class FilteredTextField(
    label: String,
    isSkippable: Boolean,
    inputType: QuizOptions.InputType?,
    maxLength: Int?,
    parser: i_2?,
    private val state: FormSection,
    onValueChange: SelectionCallback?,
) : QuizState(
    label = label,
    inputType = inputType,
    maxLength = maxLength,
    parser = parser,
    onValueChange = onValueChange,
    isSkippable = isSkippable,
) {

    override fun formatInput(input: String?): String? {
        // Skippability is read from the FormSection, not from this field's own isSkippable.
        return if (state.isSkippable) {
            input
        } else {
            // Non-skippable sections strip special characters and keep null as null.
            input?.filterNot {
                it.isSpecialChar()
            }
        }
    }

    /**
     * Adds no checks beyond QuizState.
     */
    override fun validate(string: String?): Validator.Result {
        return super.validate(string)
    }

}
