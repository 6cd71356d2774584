package app.sponsorship

import app.cache.CacheDefaults
import app.network.startStubApi
import fr.valtavik.fidelite.states.restoreState
import fr.valtavik.fidelite.states.rootState
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The subscription sponsorship tab's infos, as its store combines them from the stub API. */
@RunWith(RobolectricTestRunner::class)
class SubscriptionSponsorshipTest {
    private val server = startStubApi()
    private val root = runBlocking { restoreState() }.also { rootState = it }

    @After
    fun stop() = runBlocking { CacheDefaults.database().clear(); server.stop() }

    @Test
    fun theTabSharesAndCopiesTheUsersOwnCode() = runBlocking<Unit> {
        root.accountBM.connect("marie.durand@example.com", "Fidelite2024!")
        val infos = SponsorshipInfosStore(coroutineContext, root.connected!!).subscriptionInfos.get(null)
        assertEquals("MARIE42", infos.mentoringSubscriptionInfos.date)
        assertEquals(5, infos.mentoringSubscriptionInfos.count)
    }
}
