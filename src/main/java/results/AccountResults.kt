package results

import fr.valtavik.fidelite.model.models.user.FidelityCardInfos
import fr.valtavik.fidelite.states.Token
import kotlinx.datetime.LocalDate

/** An account found on the server that still has to be activated, validated or confirmed. */
data class AccountReference(val id: String, val mail: String, val accountKey: String)

/** What an account found at log-in holds, kept while its sign-up is finalized. */
data class TemporaryData(
    val id: String,
    val mail: String,
    val accountKey: String,
    val mainFid: String?,
    val password: String,
    val isActivated: Boolean,
    val isValidated: Boolean,
    val email: String?,
    val firstName: String?,
    val lastName: String?,
    val birthDate: LocalDate?,
    val phone: String?,
    val optIn: Boolean?,
    val partnerOptIn: Boolean?,
)

/** How a log-in ended. */
sealed class ConnectResult {
    data class Connected(val firstConnection: Boolean?, val info: FidelityCardInfos) : ConnectResult()
    data class ConnectedToConfirm(val account: AccountReference, val token: Token, val firstConnection: Boolean?, val info: FidelityCardInfos) : ConnectResult()
    data class ValidationRequired(val account: AccountReference) : ConnectResult()
    data class MigrationRequired(val data: TemporaryData, val info: FidelityCardInfos) : ConnectResult()
    data class SignUpToFinalize(val data: TemporaryData, val info: FidelityCardInfos) : ConnectResult()
    object Pending : ConnectResult()
    object NotSubscribed : ConnectResult()
    object Blocked : ConnectResult()
    object Unactivated : ConnectResult()
    object ServerError : ConnectResult()
}

/** How an activation, or the end of a sign-up, ended. */
sealed class ActivationResult {
    data class Success(val firstConnection: Boolean?) : ActivationResult()
    data class Blocked(val message: String) : ActivationResult()
    object Unactivated : ActivationResult()
}

/** What the server knows of a loyalty card given at sign-up. */
sealed class VerifyResult {
    data class ToActivate(val account: AccountReference) : VerifyResult()
    data class Error(val message: String) : VerifyResult()
    object Activated : VerifyResult()
    object Pending : VerifyResult()
    object Invalid : VerifyResult()
    object NotFound : VerifyResult()
}

/** How a password reset request ended. */
sealed class ResetResult {
    data class Done(val message: String) : ResetResult()
    object NotFound : ResetResult()
}
