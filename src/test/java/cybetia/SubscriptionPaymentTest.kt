package cybetia

import account2.AuthResult
import app.business.pollSubscriptionLoop
import app.cache.CacheDefaults
import app.business.EventListener
import app.business.GoogleAdIdProvider
import app.business.ResultCallback
import app.business.StoreLocator
import app.factory.ApplicationServiceDefinition
import app.factory.DefaultServiceDefinition
import app.factory.GeolocHelperDefinition
import app.factory.LyfSdkModules
import app.factory.NetworkHelperDefinition
import app.network.startStubApi
import app.tracking.AnalyticsSink
import app.tracking.PageTracker
import fr.valtavik.fidelite.model.models.user.UserInfos
import fr.valtavik.fidelite.model.network.KbResponseException
import fr.valtavik.fidelite.states.rootState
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
import tech.skot.core.di.Definition
import tech.skot.core.di.module

/*
 * Not yet in the build (kept outside src/test): the subscription's savings and card payments reach
 * the server without their body until VllPaymentUrl and BarcodeUrl set their own body rather than the
 * request builder's (setBody(body) inside with(requestBuilder)). Move it to src/test/java/cybetia then.
 */

/** A subscription paid from the session's subscription business, with savings or by card. */
@RunWith(RobolectricTestRunner::class)
class SubscriptionPaymentTest {
    private val server = startStubApi(LyfSdkModules.module, module {
        definitions[StoreLocator::class] = Definition(GeolocHelperDefinition)
        definitions[EventListener::class] = Definition(NetworkHelperDefinition)
        definitions[ResultCallback::class] = Definition { GoogleAdIdProvider(it.application) }
        definitions[PageTracker::class] = Definition(DefaultServiceDefinition)
        definitions[AnalyticsSink::class] = Definition(ApplicationServiceDefinition)
    })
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
