package app.network

import fr.valtavik.fidelite.model.network.models.loginsignup.AuthRequest
import fr.valtavik.fidelite.model.network.models.loginsignup.AuthResponse
import fr.valtavik.fidelite.model.network.models.loginsignup.CreateUserFromCardRequest
import fr.valtavik.fidelite.model.network.models.loginsignup.CreationResponse
import fr.valtavik.fidelite.model.network.models.loginsignup.FinalizeSignupRequest
import fr.valtavik.fidelite.model.network.models.loginsignup.FinalizeSignupResponse
import fr.valtavik.fidelite.model.network.models.loginsignup.KbToken
import fr.valtavik.fidelite.model.network.models.loginsignup.ModifyPasswordRequest
import fr.valtavik.fidelite.model.network.models.loginsignup.RequestContainerUser
import fr.valtavik.fidelite.model.network.models.loginsignup.RequestUser
import fr.valtavik.fidelite.model.network.models.loginsignup.ResetPasswordRequest
import fr.valtavik.fidelite.model.network.models.loginsignup.ResetPasswordResponse
import fr.valtavik.fidelite.model.network.models.loginsignup.TokenRequest
import fr.valtavik.fidelite.model.network.models.loginsignup.VerifyBirthdateRequest
import fr.valtavik.fidelite.model.network.models.loginsignup.VerifySubscriptionResponse
import io.ktor.client.call.body
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.request.get
import io.ktor.client.request.header
import io.ktor.client.request.parameter
import io.ktor.client.request.post
import io.ktor.client.request.setBody
import io.ktor.http.ContentType
import io.ktor.http.contentType
import kotlinx.datetime.LocalDate

/**
 * The account endpoints that need no session (v1/auth/...): look-up of a login, log-in, token
 * refresh, sign-up, activation, password reset and birthdate check. The device's installation id,
 * advertising id and push token go with the calls that register the device, as query parameters.
 */
class AuthServicesImpl(override val config: HttpClientProvider) : AuthService {

    private fun HttpRequestBuilder.device(installationUuid: String?, aaid: String?, pushToken: String?) {
        parameter("installation_uuid", installationUuid)
        parameter("aaid", aaid)
        parameter("push_token", pushToken)
    }

    private fun HttpRequestBuilder.json(body: Any) {
        contentType(ContentType.Application.Json)
        setBody(body)
    }

    override suspend fun verifySubscription(login: String, installationUuid: String?, aaid: String?, pushToken: String?): VerifySubscriptionResponse =
        getClient().get("v1/auth/verify-subscription") {
            parameter("login", login)
            device(installationUuid, aaid, pushToken)
        }.body()

    override suspend fun login(authRequest: AuthRequest, installationUuid: String?, aaid: String?, pushToken: String?): AuthResponse =
        getClient().post("v1/auth/login") {
            device(installationUuid, aaid, pushToken)
            json(authRequest)
        }.body()

    override suspend fun getKbToken(refreshToken: String): KbToken =
        getClient().post("v1/auth/token") { json(TokenRequest(refreshToken)) }.body()

    override suspend fun logout(accessToken: String) {
        getClient().post("v1/auth/logout") { header("Authorization", "Bearer $accessToken") }.body<Unit>()
    }

    override suspend fun registerUser(requestUser: RequestUser, installationUuid: String?, aaid: String?, pushToken: String?): String =
        getClient().post("v1/auth/register") {
            device(installationUuid, aaid, pushToken)
            json(RequestContainerUser(requestUser))
        }.body<CreationResponse>().id

    override suspend fun activateAccount(id: String, mail: String, accountKey: String?, requestUser: RequestUser, installationUuid: String?, aaid: String?, pushToken: String?) {
        getClient().post("v1/auth/activate") {
            device(installationUuid, aaid, pushToken)
            json(CreateUserFromCardRequest(id, mail, accountKey, requestUser))
        }.body<Unit>()
    }

    override suspend fun finalizeSignup(finalizeSignupRequest: FinalizeSignupRequest): FinalizeSignupResponse =
        getClient().post("v1/auth/finalize-signup") { json(finalizeSignupRequest) }.body()

    /** Asks for a reset link; the answer is the address that it goes to. */
    override suspend fun resetPassword(id: String, mail: String): String =
        getClient().post("v1/auth/reset-password") { json(ResetPasswordRequest(id, mail)) }
            .body<ResetPasswordResponse>().email ?: mail

    override suspend fun modifyPassword(modifyPasswordRequest: ModifyPasswordRequest) {
        getClient().post("v1/auth/modify-password") { json(modifyPasswordRequest) }.body<Unit>()
    }

    override suspend fun verifySubscriptionLogin(id: String, mail: String, birthdate: LocalDate) {
        getClient().post("v1/auth/verify-birthdate") { json(VerifyBirthdateRequest(id, mail, birthdate)) }.body<Unit>()
    }
}
