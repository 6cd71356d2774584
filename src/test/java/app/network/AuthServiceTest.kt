package app.network

import app.actions.ServiceLocator
import app.locator.getService
import fr.valtavik.fidelite.model.network.KbResponseException
import fr.valtavik.fidelite.model.network.models.loginsignup.AuthRequest
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class AuthServiceTest {
    private val server = startStubApi()
    // the app's own service, as its registry (started by CasinoApplication) hands it on
    private val auth = ServiceLocator.getService(AuthService::class.java)

    @After
    fun stop() = server.stop()

    @Test
    fun logsInAndReadsAWrongPasswordAsTheServersError() = runBlocking {
        val account = auth.verifySubscription("marie.durand@example.com", "uuid-1", pushToken = null)
        fun request(password: String) = AuthRequest(account.id, password, account.service, account.fid, account.main_fid!!)

        val session = auth.login(request("Fidelite2024!"), "uuid-1", null, null)
        assertNotNull(session.token?.access_token)

        val error = assertThrows(KbResponseException::class.java) { runBlocking { auth.login(request("wrong"), "uuid-1", null, null) } }
        assertEquals(401, error.statusCode())
        assertEquals("KBRW_AUTH_INVALID_CREDENTIALS", error.exceptionData?.code)
    }
}
