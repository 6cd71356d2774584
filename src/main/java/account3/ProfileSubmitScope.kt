package account3

import fr.valtavik.fidelite.model.models.user.UserInfos
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.datetime.LocalDate
import observables.ObservableValue
import cybetia.SessionSource

/**
 * Account repository that forwards the profile calls to the session.
 */
class ProfileSubmitScope(
    override val coroutineContext: CoroutineContext,
    val connectedState: SessionSource,
) : AccountRepository, CoroutineScope {

    /**
     * The session exposes user infos under a wider type. The cast is unchecked, so a value of
     * another type fails only where it is read.
     */
    @Suppress("UNCHECKED_CAST")
    override val userInfos: ObservableValue<UserInfos> =
        connectedState.userState.userInfos as ObservableValue<UserInfos>

    /**
     * Forwards to the session's account API. Nothing is caught here, so exceptions reach the
     * caller unchanged.
     */
    override suspend fun updateAccount(paymentCardId: String, doneCallbackTarget: String) {
        val account = connectedState.accountApi
        account.updateAccount(paymentCardId, doneCallbackTarget)
    }

    /**
     * Passes arguments in the same order as the account API call. Zip code, complement and phone
     * may be null.
     */
    override suspend fun submitAccount(
        civility: String, firstName: String, lastName: String, street: String,
        zipCode: String?, complement: String?, accountEmail: String,
        city: String, phone: String?, email: String, birthDate: LocalDate,
        accountPhone: String, surveyAnswers: List<String>,
    ) {
        val account = connectedState.accountApi
        account.submitAccount(
            civility, firstName, lastName, street, zipCode, complement, accountEmail,
            city, phone, email, birthDate, accountPhone, surveyAnswers,
        )
    }
}
