package account3

import app.cache.CacheDefaults
import app.network.connect
import app.network.startStubApi
import fr.valtavik.fidelite.brirorix.model.LyfPaymentOption
import fr.valtavik.fidelite.model.business.VALIDATED_CARD
import keystore.AndroidKeyStoreStandIn
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Instalment and deferred payment turned on for a card, as the payment profile form's model submits it. */
@RunWith(RobolectricTestRunner::class)
class PaymentOptionsTest {
    private val server = startStubApi()
    private val session = runBlocking {
        AndroidKeyStoreStandIn.install()
        CacheDefaults.persistent().clear() // cards that an earlier test's app kept
        server.connect().apply { paymentBusiness.enrollUser("0601020304", "1234") }
    }

    @After
    fun stop() = server.stop()

    @Test
    fun aCardGetsInstalmentAndDeferredPaymentOnceAuthorized() = runBlocking {
        ProfileSubmitScope(coroutineContext, session).updateAccount(VALIDATED_CARD, "1234")
        val card = session.paymentBusiness.paymentCardsState.get().single { it.id == VALIDATED_CARD }
        assertEquals(listOf(LyfPaymentOption.P4X, LyfPaymentOption.PDIFF), card.paymentOptions)
    }
}
