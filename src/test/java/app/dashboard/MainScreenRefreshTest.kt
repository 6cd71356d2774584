package app.dashboard

import app.cache.CacheDefaults
import app.network.startStubApi
import fr.valtavik.fidelite.states.restoreState
import fr.valtavik.fidelite.states.rootState
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The main tabs' refresh on resume, as the main screen's card observer reads what it loads. */
@RunWith(RobolectricTestRunner::class)
class MainScreenRefreshTest {
    private val server = startStubApi()
    private val root = runBlocking { restoreState() }.also { rootState = it }
    private val job = Job()

    @After
    fun stop() = runBlocking { job.cancel(); CacheDefaults.database().clear(); server.stop() }

    @Test
    fun theRefreshLoadsTheCardAndACancelledCardAsksForTheCardScreen() = runBlocking<Unit> {
        server.users().single { it["email"] == "marie.durand@example.com" }["card_cancelled"] = true
        root.accountBM.connect("marie.durand@example.com", "Fidelite2024!")
        val model = MainScreenModel2(Dispatchers.Default + job, root.connected!!)
        model.refresh()
        val card = withTimeout(10_000) { model.fidelityCardInfos().flow.filterNotNull().first().value }
        assertEquals(true, card.showCard)
        assertEquals("2000000000015", card.singleOptin)
    }
}
