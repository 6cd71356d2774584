package app.business

import app.network.connect
import app.network.startStubApi
import clip.ClipOfferState
import clip.OfferClip
import app.offers.AddTargetResult
import app.payment.state.PaymentState
import fr.valtavik.fidelite.model.models.product_review.ProductRatingStatus
import fr.valtavik.fidelite.model.models.review.PollStatus
import fr.valtavik.fidelite.model.models.shopping.ArticleInfo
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

/** The offers, shopping-list and poll businesses of a logged-in session, against the stub API. */
@RunWith(RobolectricTestRunner::class)
class OffersBusinessTest {
    private val server = startStubApi()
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
    fun answersAQuizActivatesACodeAndUnlocksATargetedOffer() = runBlocking<Unit> {
        val offers = state.offersBusiness
        assertFalse(offers.checkAnswerToQuiz("OF-6", "Lyon").success)
        assertEquals("OF-7", offers.checkAnswerToQuiz("OF-6", "Saint-Étienne").mysteryOffer?.id)
        assertEquals("LIVRAISON5", offers.offerActivate("OF-8").code)
        assertEquals("OF-5", (offers.addTarget("12", "bio", "OF-5") as AddTargetResult.Success).offer.id)
        assertTrue(offers.addTarget("12", "bio", "OF-5") is AddTargetResult.AlreadyTargeted)
    }

    @Test
    fun givesAStoreItsCatalogueMode() = runBlocking<Unit> {
        assertEquals(PaymentState.LoadingState.INSTANCE, state.catalogBusiness.getCatalogMode("0042"))
    }

    @Test
    fun answersTheStorePoll() = runBlocking<Unit> {
        val polls = state.pollRepository
        val poll = (polls.statusCache.get(null) as PollStatus.Review).poll
        assertEquals(3, polls.questionsCache.get(null).answers.size)
        polls.sendPoll(poll.id, 5, listOf("1"), null, true, poll.id.toString(), poll.storeName)
        assertTrue(polls.statusCache.get(null) is PollStatus.Sent)
    }

    @Test
    fun addsChecksAndRemovesAnArticleFromASuggestion() = runBlocking<Unit> {
        val list = state.shoppingListBusiness
        val suggestion = list.getSuggestions("caf").first()
        assertTrue(list.addShoppingProduct(ArticleInfo("custom", false, "1", suggestion.article, "", category = suggestion.category)))
        val article = list.myShoppingList.update().first { it.name == suggestion.article }
        list.updateShoppingProduct(article.copy(strikethrough = true, quantity = "3"))
        assertEquals(true to "3", list.myShoppingList.update().first { it.id == article.id }.let { it.strikethrough to it.quantity })
        list.deleteShoppingProduct(article.id)
        assertFalse(list.myShoppingList.update().any { it.id == article.id })
        assertTrue(list.categoryList.update().isNotEmpty())
    }

    @Test
    fun deletesTheCheckedArticlesThenTheWholeList() = runBlocking<Unit> {
        val list = state.shoppingListBusiness
        state.offersBusiness.offerClip(OfferClip("OF-2", "K2"))
        list.addShoppingProduct(ArticleInfo("custom", true, "1", "Lait", "", category = "Épicerie"))
        list.deleteShoppingList("selectedArticles")
        assertEquals(listOf("referential_offer"), list.myShoppingList.update().map { it.type })
        list.deleteShoppingList("all")
        assertTrue(list.myShoppingList.update().isEmpty())
    }

    @Test
    fun searchesTheOffers() = runBlocking<Unit> {
        assertTrue(state.offersSearchRequest.offersSearchCache.update().offers.any { it.id == "OF-1" && it.eanLabels.isNotEmpty() })
    }

    @Test
    fun readsAProductSheetAndTheProductsToRate() = runBlocking<Unit> {
        assertEquals("Café moulu 250 g", state.productInfoRepository.getProductInfos("3000000000011").productName)
        val toRate = state.productRatingRepository.cache.update() as ProductRatingStatus.Reviews
        assertTrue(toRate.productsToRate.productRatings.isNotEmpty())
    }
}
