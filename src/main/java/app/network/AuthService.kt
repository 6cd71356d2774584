package app.network

import fr.valtavik.fidelite.model.network.models.loginsignup.AuthRequest
import fr.valtavik.fidelite.model.network.models.loginsignup.AuthResponse
import fr.valtavik.fidelite.model.network.models.loginsignup.FinalizeSignupRequest
import fr.valtavik.fidelite.model.network.models.loginsignup.FinalizeSignupResponse
import fr.valtavik.fidelite.model.network.models.loginsignup.KbToken
import fr.valtavik.fidelite.model.network.models.loginsignup.ModifyPasswordRequest
import fr.valtavik.fidelite.model.network.models.loginsignup.RequestUser
import fr.valtavik.fidelite.model.network.models.loginsignup.VerifySubscriptionResponse
import kotlinx.datetime.LocalDate

/**
 * These calls take no ConnectedState; authentication data is passed as plain Strings and request
 * objects instead.
 */
interface AuthService : BaseService {

    suspend fun finalizeSignup(finalizeSignupRequest: FinalizeSignupRequest): FinalizeSignupResponse

    suspend fun getKbToken(refreshToken: String): KbToken

    suspend fun login(authRequest: AuthRequest, installationUuid: String?, aaid: String?, pushToken: String?): AuthResponse

    suspend fun logout(accessToken: String)

    /**
     * The result is a bare String, with no wrapper type to tell it apart from other strings.
     */
    suspend fun resetPassword(id: String, mail: String): String

    /** Replaces a temporary or expired password, before the account's session opens. */
    suspend fun modifyPassword(modifyPasswordRequest: ModifyPasswordRequest)

    /**
     * This takes seven arguments, six of them Strings, so the compiler cannot catch a swapped
     * argument.
     */
    suspend fun activateAccount(id: String, mail: String, accountKey: String?, requestUser: RequestUser, installationUuid: String?, aaid: String?, pushToken: String?)

    suspend fun verifySubscriptionLogin(id: String, mail: String, birthdate: LocalDate)

    suspend fun registerUser(requestUser: RequestUser, installationUuid: String?, aaid: String?, pushToken: String?): String

    /** The third argument, the advertising id, defaults to null. */
    suspend fun verifySubscription(login: String, installationUuid: String?, aaid: String? = null, pushToken: String?): VerifySubscriptionResponse
}
