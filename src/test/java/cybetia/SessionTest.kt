package cybetia

import account2.AuthResult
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
import results.ConnectResult
import tech.skot.core.di.Definition
import tech.skot.core.di.module

/**
 * The session as the app starts it: the saved state restored as AppStartupCoroutine restores it, the
 * account business logging in against the stub API, the user and subscription businesses of the
 * connected state. The registry gets, beside the app's modules, the definitions that the session's
 * businesses look up and that CasinoApplication doesn't start yet.
 */
@RunWith(RobolectricTestRunner::class)
class SessionTest {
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
}
