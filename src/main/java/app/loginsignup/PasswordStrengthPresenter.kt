/*
 * Drives a password field and six rule indicators: each time the field's callback runs, it reads
 * the text and checks it against five local rules and PasswordRules.isValid. It then sets the
 * matching indicator in child, shows an end icon only when all six pass, and reports that result
 * through onResult. A null or blank text switches every indicator off, clears the icon and reports
 * false. The callback reads child and the two patterns, which are assigned after field, so it must
 * only run once construction has finished.
 */
package app.loginsignup

import app.core.PasswordRules
import app.factory.cacheStore
import app.factory.sessionManager
import app.ui2.CardFieldFactory
import app.ui2.ItemSpec
import forms.QuizState
import app.loginsignup.FieldNode as LifecycleNode
import app.ui2.setEndIcon

class PasswordStrengthPresenter(
    passwordHint: String,
    private val onResult: (Boolean) -> Unit,
) : LifecycleNode<ItemSpec<QuizState>, ToggleSettings>() {

    override val field: ItemSpec<QuizState> =
        CardFieldFactory.createDigitField(
            null,
            passwordHint
        ) {
            val password = field.value.text
            if (password.isNullOrBlank()) {
                // Reset
                child.setVibrationEnabled(false)
                child.setAutoLoginEnabled(false)
                child.setLocationEnabled(false)
                child.setSoundEnabled(false)
                child.setNotificationsEnabled(false)
                child.setMarketingEnabled(false)
                field.icon.setEndIcon(null)
                onResult(false)
            } else {
                val has8Chars = password.length >= 8
                // Both cases are needed: "ABC1!xyz" passes, while "abc1!xyz" with no upper-case
                // letter fails.
                val hasUpperFirst = password.any { it.isUpperCase() } &&
                        (password.any { it.isLowerCase() })
                val hasNumber = password.any { it.isDigit() }
                // Any character outside ASCII letters and digits counts as special, so a space or
                // an accented letter such as 'é' also passes.
                val hasSpecial = specialCharPattern.find(password) != null
                // The pattern is anchored at the start, so only the first three characters are
                // compared: "aaab1" fails and "baaa1" passes. Any text shorter than three
                // characters fails this rule.
                val noRepeated = password.length >= 3 && !repeatedCharPattern.containsMatchIn(password)

                // Check global validity using existing rules
                val globalValid = PasswordRules.isValid(password)

                // Update the rule indicators
                child.setVibrationEnabled(has8Chars)
                child.setAutoLoginEnabled(hasUpperFirst)
                child.setLocationEnabled(hasNumber)
                child.setSoundEnabled(hasSpecial)
                child.setNotificationsEnabled(noRepeated)
                child.setMarketingEnabled(globalValid)

                // Update field icon based on validity
                val allValid = has8Chars && hasUpperFirst && hasNumber && hasSpecial && noRepeated && globalValid
                field.icon.setEndIcon(
                    if (allValid) {
                        cacheStore.getDrawableRef()
                    } else {
                        null
                    }
                )

                onResult(allValid)
            }
        }

    override val child: ToggleSettings =
        sessionManager.createToggle(
            field.icon,
        )

    private val specialCharPattern by lazy {
        Regex("[^A-Za-z0-9]")
    }

    private val repeatedCharPattern by lazy {
        Regex("^(.)\\1{2}")
    }

    companion object {
        /** The field under the names that the password change gives its hint and its callback. */
        operator fun invoke(initialPassValue: String, activeChangeCallback: (Boolean) -> Unit) =
            PasswordStrengthPresenter(passwordHint = initialPassValue, onResult = activeChangeCallback)
    }

}
