package account

import app.cache.CacheDefaults
import app.network.startStubApi
import fr.valtavik.fidelite.model.network.KbResponseException
import fr.valtavik.fidelite.states.restoreState
import fr.valtavik.fidelite.states.rootState
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import results.ConnectResult

/** The account pages' email and password changes, as the session's businesses run them against the stub API. */
@RunWith(RobolectricTestRunner::class)
class AccountPagesTest {
    private val server = startStubApi()
    private val root = runBlocking { restoreState() }.also { rootState = it }

    @After
    fun stop() = runBlocking { CacheDefaults.database().clear(); server.stop() }

    private suspend fun logIn(password: String = "Fidelite2024!") = root.accountBM.connect("marie.durand@example.com", password)

    @Test
    fun myEmailIsChangedOnlyWithMyPassword() = runBlocking {
        logIn()
        val user = root.connected!!.userBusiness
        assertThrows(KbResponseException::class.java) { runBlocking { user.modifyEmail("marie.d@example.com", "wrong") } }
        user.modifyEmail("marie.d@example.com", "Fidelite2024!")
        assertEquals("marie.d@example.com", user.meStateFlow.update().email)
    }

    @Test
    fun myPasswordIsChangedAndTheNewOneLogsIn() = runBlocking {
        logIn()
        PasswordChangeScope(coroutineContext, root.connected!!).changePassword("Fidelite2024!", "Nouveau2025!")
        root.connected!!.userBusiness.disconnect()
        assertTrue(logIn("Nouveau2025!") is ConnectResult.Connected)
    }
}
