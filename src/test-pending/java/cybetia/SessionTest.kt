package cybetia

import account2.AuthResult
import app.business.pollSubscriptionLoop
import app.cache.CacheDefaults
import app.factory.AppStartupCoroutine
import fr.valtavik.fidelite.model.models.user.UserInfos
import fr.valtavik.fidelite.model.network.KbResponseException
import fr.valtavik.fidelite.states.getRootState
import fr.valtavik.fidelite.states.restoreState
import kotlinx.coroutines.delay
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import payment.SubscriptionType
import results.ConnectResult
import stubserver.StubServer

/*
 * Not yet in the build (kept outside src/test): it needs the session closure (cybetia, app/business,
 * app/network) and the app's start (the Application's registry with the services that RootState and
 * ConnectedState look up). Move it to src/test/java/cybetia once both are in.
 */

/**
 * The session as the app starts it: AppStartupCoroutine restores the saved state, the account
 * business logs in against the stub API, the user and subscription businesses of the connected state.
 */
@RunWith(RobolectricTestRunner::class)
class SessionTest {
    private val server = StubServer().start().also { System.setProperty("fidelite.api.url", it.url) }
    private val root by lazy { runBlocking { AppStartupCoroutine() }; getRootState() }

    @After
    fun stop() = runBlocking { CacheDefaults.database().clear(); server.stop() }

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

    @Test
    fun aSubscriptionPaidWithSavingsRunsAMonth() = runBlocking {
        logIn()
        val subscription = root.connected!!.subscriptionBusiness
        assertTrue(subscription.manageInfoFlow.get() is SubscriptionType.Unknown)
        subscription.payBySavings("9800000000011", null)
        val type = subscription.manageInfoFlow.update()
        assertTrue(type is SubscriptionType.Ending.More30Days || type is SubscriptionType.Ending.Last30Days)
    }

    @Test
    fun aSubscriptionPaidByCardRunsOnceThePaymentIsConfirmed() = runBlocking {
        logIn()
        val subscription = root.connected!!.subscriptionBusiness
        val id = subscription.payByCard("9800000000012", "123456", null)
        subscription.pollSubscriptionLoop(id, 10)
        assertTrue(subscription.manageInfoFlow.update() is SubscriptionType.Ending)
    }
}
