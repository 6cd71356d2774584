package app.business

import app.network.connect
import clip.ClipOfferState
import clip.OfferClip
import fr.valtavik.fidelite.model.models.review.PollStatus
import fr.valtavik.fidelite.model.network.KbResponseException
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubserver.StubServer

/*
 * Not yet in the build (kept outside src/test): it needs the session closure in the build and the
 * app's start to register the services (the businesses look them up in AppScope.instance). Move it
 * to src/test/java/app/business then; never run yet.
 */

/** The offers, shopping-list and poll businesses of a logged-in session, against the stub API. */
@RunWith(RobolectricTestRunner::class)
class OffersBusinessTest {
    private val server = StubServer().start().also { System.setProperty("fidelite.api.url", it.url) }
    private val state = runBlocking { server.connect() }

    @After
    fun stop() = server.stop()

    @Test
    fun clipsAnOfferOntoTheCardAndTheShoppingListThenUnclipsIt() = runBlocking<Unit> {
        val offers = state.offersBusiness
        val offer = offers.clipOffers.get(null).first { it.id == "OF-2" }
        assertTrue(offers.offerClip(OfferClip(offer.id, offer.key)) is ClipOfferState.Success)
        offers.refreshOffers()
        assertTrue(offers.clipOffers.get(null).first { it.id == "OF-2" }.clipped)
        assertTrue(state.shoppingListBusiness.shoppingService.getShoppingList(state).items.any { it.external_id == "OF-2" })

        offers.offerDeClip(listOf("OF-2"))
        offers.refreshOffers()
        assertFalse(offers.clipOffers.get(null).first { it.id == "OF-2" }.clipped)
    }

    @Test
    fun aRefusedClipRollsTheCachedClipBack() = runBlocking<Unit> {
        val offers = state.offersBusiness
        offers.fastClip("OF-2", true)
        assertThrows(KbResponseException::class.java) { runBlocking { offers.offerClip(OfferClip("OF-2", "bad-key")) } }
        assertFalse(offers.allOffers.get(null).offers.generic.first { it.id == "OF-2" }.clipped)
    }

    @Test
    fun answersTheStorePoll() = runBlocking<Unit> {
        val polls = state.pollRepository
        val poll = (polls.statusCache.get(null) as PollStatus.Review).poll
        assertEquals(3, polls.questionsCache.get(null).answers.size)
        polls.sendPoll(poll.storeId.toInt(), 5, listOf("1"), "Très bien", true, poll.id.toString(), poll.storeName)
        assertTrue(polls.statusCache.get(null) is PollStatus.Sent)
    }

    @Test
    fun readsAProductSheet() = runBlocking<Unit> {
        assertEquals("Café moulu 250 g", state.productInfoRepository.getProductInfos("3000000000011").productName)
    }
}
