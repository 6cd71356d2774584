/*
 * Submits the profile in order: reads civility, names, address, e-mail, phone and birth date from
 * the screen and its form state, calls submitAccount, then updateAccount with the card id and
 * callback target, then doOnSuccess. An exception at any step stops the steps after it.
 */
package account3

import kotlinx.coroutines.CoroutineScope

class ValidateAndSubmitCoroutine(
    private val screen: CB4xInfosProfilScreen,
    private val surveyAnswers: List<String>,
    private val paymentCardId: String,
    private val doneCallbackTarget: String,
    private val doOnSuccess: () -> Unit,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val repository = screen.repository as AccountRepository
        val formState = screen.formState
        val civilityId = formState.level
        val civility = if (civilityId != 0) civilityTitle(civilityId) else null
        // Any level other than 1 or 2 gives a null title and throws here; refreshValidity only
        // checks that level is nonzero.
        val civilityName = civility!!
        val firstName = screen.firstNameField.input.value!!
        val lastName = screen.lastNameField.input.value!!

        // Street, city, account e-mail and account phone are not checked by refreshValidity; a
        // null in any of them throws before anything is sent.
        val street = formState.address.street!!

        val address = formState.address
        val zipCode = address.postalCode
        val complement = address.number
        val accountEmail = formState.email!!
        val city = formState.address.city!!

        // Phone, zip code and complement may stay null.
        val phone = screen.phoneField.input.value
        val email = screen.emailField.input.value!!

        val birthDate = screen.birthDateField.picker.value!!

        val accountPhone = formState.phone!!

        repository.submitAccount(
            civilityName, firstName, lastName, street, zipCode,
            complement, accountEmail, city, phone, email, birthDate, accountPhone, surveyAnswers,
        )
        (screen.repository as AccountRepository).updateAccount(paymentCardId, doneCallbackTarget)
        // Reached only when both repository calls return without throwing.
        doOnSuccess.invoke()
    }
}

/** The civility's title as the payment profile sends it: 1 is Mr, 2 is Mrs. */
private fun civilityTitle(civilityId: Int): String? = when (civilityId) {
    1 -> "MR"
    2 -> "MRS"
    else -> null
}
