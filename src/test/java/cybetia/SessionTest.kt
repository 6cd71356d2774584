package cybetia

import account2.AuthResult
import app.cache.CacheDefaults
import app.loginsignup.SessionRestorer
import app.network.startStubApi
import fr.valtavik.fidelite.model.models.user.UserInfos
import fr.valtavik.fidelite.model.network.KbResponseException
import fr.valtavik.fidelite.states.rootState
import fr.valtavik.fidelite.states.restoreState
import kotlinx.coroutines.delay
import kotlinx.coroutines.runBlocking
import app.loginsignup.LoginSignUpScreen
import card.api.FidelityCardPresenter
import fr.valtavik.fidelite.android.RootActivity
import fr.valtavik.fidelite.android.launchApp
import fr.valtavik.fidelite.android.saveSession
import org.junit.After
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowLooper
import tech.skot.core.components.SKRootStack
import java.util.concurrent.TimeUnit
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import results.ConnectResult

/**
 * The session as the app starts it: the saved state restored as AppStartupCoroutine restores it, the
 * account business logging in against the stub API, the user and subscription businesses of the
 * connected state.
 */
@RunWith(RobolectricTestRunner::class)
class SessionTest {
    private val server = startStubApi()
    private val root = runBlocking { restoreState() }.also { rootState = it }

    private var activity: ActivityController<RootActivity>? = null

    @After
    fun stop() = runBlocking { activity?.pause()?.stop()?.destroy(); CacheDefaults.database().clear(); server.stop() }

    private suspend fun logIn(password: String = "Fidelite2024!") = root.accountBM.connect("marie.durand@example.com", password)

    @Test
    fun theSessionIsSavedRestoredAtStartAndClearedAtLogOut() = runBlocking {
        assertTrue(logIn() is ConnectResult.Connected)
        val userId = root.connected!!.userId
        repeat(50) { if (restoreState().connected == null) delay(20) }
        assertEquals(userId, restoreState().connected?.userId)

        root.connected!!.userBusiness.disconnect()
        assertNull(root.connected)
        assertNull(restoreState().connected)
    }

    /** From the app's start with a saved session, a cancelled card's screen logs me out: the saved state keeps no session, the log-in shows. */
    @Test
    fun theCardScreensLogOutClearsTheSavedSession() {
        server.users().single { it["email"] == "marie.durand@example.com" }["card_cancelled"] = true
        SKRootStack.replaceStack(emptyList())
        saveSession()
        activity = launchApp()
        fun waitFor(done: () -> Boolean) = repeat(50) { if (!done()) { Thread.sleep(50); ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS) } }
        waitFor { SKRootStack.screens.last() is FidelityCardPresenter }
        val card = SKRootStack.screens.last() as FidelityCardPresenter
        val screen = card.javaClass.getDeclaredField("screen").apply { isAccessible = true }.get(card)
        (screen.javaClass.getDeclaredField("onDisconnectTap").apply { isAccessible = true }.get(screen) as () -> Unit)()
        card.getSessionComponent().view.state!!.mainButton!!.action!!()
        waitFor { SKRootStack.screens.last() is LoginSignUpScreen }
        assertNull(runBlocking { restoreState() }.connected)
        assertEquals(listOf(LoginSignUpScreen::class), SKRootStack.screens.map { it::class })
    }

    @Test
    fun aTokenKeptByAnEarlierInstallRestoresTheSession() = runBlocking {
        logIn()
        val kept = root.connected!!.buildConnectedStateInfos()
        root.connected = null
        SessionRestorer(coroutineContext).storeToken(kept.token)
        assertEquals(kept.userId, root.connected?.userId)
    }

    @Test
    fun aWrongPasswordIsRefused() = runBlocking {
        val error = assertThrows(KbResponseException::class.java) { runBlocking { logIn("wrong") } }
        assertEquals(401, error.statusCode())
        assertNull(root.connected)
    }

    @Test
    fun myInformationIsEditedAndTheAccountDeletedWithItsPassword() = runBlocking {
        logIn()
        val user = root.connected!!.userBusiness
        user.modifyUser(user.meStateFlow.get().copy(firstName = "Marion", phoneNumber = "0700000000"))
        val edited: UserInfos = user.meStateFlow.update()
        assertEquals("Marion" to "0700000000", edited.firstName to edited.phoneNumber)

        assertEquals(AuthResult.SUPP_ERROR_PWD, user.deleteAccount("bye", "wrong"))
        assertEquals(AuthResult.OK, user.deleteAccount("bye", "Fidelite2024!"))
    }

    @Test
    fun theSubscriptionOfferShowsItsPrices() = runBlocking {
        logIn()
        val info = root.connected!!.subscriptionBusiness.savingsWithPriceTable.get()
        assertEquals(listOf(4.99, 49.0), info.priceRates.map { it.price })
    }
}
