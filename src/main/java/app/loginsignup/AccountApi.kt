package app.loginsignup

import results.AccountReference as FidInfos
import results.ActivationResult as AuthResult
import results.TemporaryData as LoginRequest
import fr.valtavik.fidelite.model.models.user.UserInfos
import fr.valtavik.fidelite.model.network.KbResponseException

interface AccountApi {
    suspend fun buildAuthHeader(userInfos: UserInfos, fidInfos: FidInfos?): String

    /**
     * Besides delivering an AuthResult, login may throw KbResponseException to the caller.
     */
    @Throws(KbResponseException::class)
    suspend fun login(loginRequest: LoginRequest): AuthResult
}
