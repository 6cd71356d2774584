package cybetia

import app.business.pollSubscriptionLoop
import app.cache.CacheDefaults
import app.network.startStubApi
import fr.valtavik.fidelite.states.rootState
import fr.valtavik.fidelite.states.restoreState
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import payment.SubscriptionType

/** A subscription paid from the session's subscription business, with savings or by card. */
@RunWith(RobolectricTestRunner::class)
class SubscriptionPaymentTest {
    private val server = startStubApi()
    private val root = runBlocking { restoreState() }.also { rootState = it }

    @After
    fun stop() = runBlocking { CacheDefaults.database().clear(); server.stop() }

    private suspend fun logIn(password: String = "Fidelite2024!") = root.accountBM.connect("marie.durand@example.com", password)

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
