package account3

import fr.valtavik.fidelite.model.models.user.UserInfos
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.datetime.LocalDate
import app.cache.DataSource
import cybetia.ConnectedState

/**
 * Account repository that forwards the profile calls to the session's payment business.
 */
class ProfileSubmitScope(
    override val coroutineContext: CoroutineContext,
    val connectedState: ConnectedState,
) : AccountRepository, CoroutineScope {

    override fun getUserInfos(): DataSource<UserInfos> = connectedState.userBusiness.meStateFlow

    /**
     * Forwards to the session's payment business. Nothing is caught here, so exceptions reach the
     * caller unchanged.
     */
    override suspend fun updateAccount(paymentCardId: String, doneCallbackTarget: String) {
        val account = connectedState.paymentBusiness
        account.authorizePaymentOptions(paymentCardId, doneCallbackTarget)
    }

    /**
     * Hands each argument to the place where the payment business's updateUser reads it: the last
     * name second, the first name third, then the zip code, the number (complement) and the street.
     * Zip code, complement and phone may be null.
     */
    override suspend fun submitAccount(
        civility: String, firstName: String, lastName: String, street: String,
        zipCode: String?, complement: String?, accountEmail: String,
        city: String, phone: String?, email: String, birthDate: LocalDate,
        accountPhone: String, surveyAnswers: List<String>,
    ) {
        val account = connectedState.paymentBusiness
        account.updateUser(
            civility, lastName, firstName, zipCode, complement, street, accountEmail,
            city, phone, email, birthDate, accountPhone, surveyAnswers,
        )
    }
}
