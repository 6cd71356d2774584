/*
 * A numeric input that strips non-digits from the typed text and, when the base validation is
 * undetermined, accepts only 13 or 17 characters.
 */
package app.ui2

import tech.skot.core.components.inputs.SKInput.Validator as AnswerValidation
import tech.skot.core.components.inputs.SKInput as QuizOptions
import inputs.QuizState

class CardNumberInput(
    onChange: ((AnswerValidation.Result) -> Unit)?,
    placeholder: String,
    inputType: QuizOptions.InputType.Numeric
) : QuizState(placeholder, false, null, inputType, null, 17, null, false, onChange) {

    override fun formatInput(newValue: String?) = newValue?.filter { it.isDigit() }

    override fun validate(newValue: String?): AnswerValidation.Result {
        val default = super.validate(newValue)
        return if (default.isUndetermined()) {
            newValue?.length?.let {
                // Example: a 13-character value is Valid, while 12 or 16 characters are Invalid. A
                // null value falls through to Invalid.
                if (it == 13 || it == 17) AnswerValidation.Result.Valid
                else AnswerValidation.Result.Invalid(null)
            } ?: AnswerValidation.Result.Invalid(null)
        } else default
    }
}
