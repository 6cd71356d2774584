/*
 * Phone field that regroups typed digits with spaces. After the base check, it accepts only 06/07
 * numbers of 14 characters or +33 6/+33 7 numbers of 17 characters.
 */
package app.ui2

import tech.skot.core.components.inputs.SKInput as QuizOptions
import form.QuizState
import tech.skot.core.components.inputs.SKInput.Validator

class PhoneInputField(

    hint: String,

    onValueChange: Function1<Any?, Any>?,

    isOptional: Boolean,

    ) : QuizState(

    hint = hint,

    isSkippable = isOptional,

    inputType = QuizOptions.InputType.Phone,

    onValueChange = onValueChange,

    ) {

    // Groups the digits with spaces, each step applied on the result of the previous one
    override fun formatInput(input: String?): String? {
        if (input == null) return null
        return if (input.contains('+')) {
            var digits = "+" + input.filter { it.isDigit() }
            // Spaces go in from the far end first, so each cut index still counts from the start
            // of the digits; +33612345678 becomes +33 6 12 34 56 78, the 17 characters validate
            // expects.
            if (digits.length > 10)
                digits = digits.substring(0, 10) + " " + digits.substring(10)

            if (digits.length > 8)
                digits = digits.substring(0, 8) + " " +  digits.substring(8)

            if (digits.length > 6)
                digits = digits.substring(0, 6) + " " +  digits.substring(6)

            if (digits.length > 4)
                digits = digits.substring(0, 4) + " " +  digits.substring(4)

            if (digits.length > 3)
                digits = digits.substring(0, 3) + " " +  digits.substring(3)

            digits
        } else {
            // Without a +, 0612345678 becomes 06 12 34 56 78, the 14 characters validate expects.
            var digits = input.filter { it.isDigit() || it == '+' }
            if (digits.length > 8)
                digits = digits.substring(0, 8) + " " + digits.substring(8)

            if (digits.length > 6)
                digits = digits.substring(0, 6) + " " + digits.substring(6)

            if (digits.length > 4)
                digits = digits.substring(0, 4) + " " + digits.substring(4)

            if (digits.length > 2)
                digits = digits.substring(0, 2) + " " + digits.substring(2)

            digits
        }
    }

    // Accepts formatted mobile numbers starting with 06/07 or +33 6/+33 7
    override fun validate(string: String?): Validator.Result {
        val validation = super.validate(string)

        if (string != null && validation.isValid()) {
            val isValid00 = string.length == 14
                    && (string.startsWith("06") || string.startsWith("07"))
                    && string.all { it.isDigit() || it == ' ' }

            // drop(2) skips the + and the first 3, since the + would fail the digit-or-space
            // check.
            val isValid33 = string.length == 17
                    && (string.startsWith("+33 6")
                    || string.startsWith("+33 7"))
                    && string.drop(2).all { it.isDigit() || it == ' ' }

            if (isValid00 || isValid33) {
                return Validator.Result.Valid
            } else if (isSkippable && string.isEmpty()) {
                return Validator.Result.Valid
            }
            return Validator.Result.Invalid(null)
        } else {
            // A null string or a failed base check returns the base result unchanged.
            return validation
        }
    }
}
