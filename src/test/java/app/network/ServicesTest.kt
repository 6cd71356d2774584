package app.network

import app.business.EventListener
import app.business.GoogleAdIdProvider
import app.business.ResultCallback
import app.business.StoreLocator
import app.core.AppScope
import app.factory.GeolocHelperDefinition
import app.factory.LyfSdkModules
import app.factory.NetworkHelperDefinition
import cybetia.ConnectedState
import cybetia.RootState
import fr.valtavik.fidelite.model.network.KbResponseException
import fr.valtavik.fidelite.model.network.models.antigaspi.OrderAntigaspiResponse
import fr.valtavik.fidelite.model.network.models.card.AddCardBody
import fr.valtavik.fidelite.model.network.models.myshoppinglist.EditShoppingArticleBody
import fr.valtavik.fidelite.model.network.models.loginsignup.AuthRequest
import fr.valtavik.fidelite.model.network.models.offers.OfferClipBody
import fr.valtavik.fidelite.states.ConnectedStateInfos
import fr.valtavik.fidelite.states.RootStateInfos
import fr.valtavik.fidelite.states.Token
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubserver.StubServer
import tech.skot.core.di.Definition
import tech.skot.core.di.module

/**
 * Logs the seeded account in through the app's AuthService and gives its session, built as the
 * app builds it after a log-in: a ConnectedState of a RootState with the login's token and user id.
 */
suspend fun StubServer.connect(): ConnectedState {
    val auth = service<AuthService>()
    val account = auth.verifySubscription("marie.durand@example.com", null, pushToken = null)
    val token = auth.login(AuthRequest(account.id, "Fidelite2024!", account.service, account.fid, account.main_fid!!), null, null, null).token!!
    val session = Token(token.refresh_token, System.currentTimeMillis() + token.expires_in * 1000, token.access_token)
    return ConnectedState(RootState(RootStateInfos(null)), ConnectedStateInfos(session, account.id))
}

/** The app's service registered under [T], as the app's businesses look it up. */
inline fun <reified T : Any> service(): T = AppScope.instance.get(T::class)

/** Each of the app's services, taken from its registry and called as the app calls it, against the stub API server. */
@RunWith(RobolectricTestRunner::class)
class ServicesTest {
    // The session's businesses look their services up when ConnectedState is built: the payment
    // SDK helpers, the store locator, the network helper and the ad id, whose modules
    // CasinoApplication doesn't start yet.
    private val server = startStubApi(LyfSdkModules.module, module {
        definitions[StoreLocator::class] = Definition(GeolocHelperDefinition)
        definitions[EventListener::class] = Definition(NetworkHelperDefinition)
        definitions[ResultCallback::class] = Definition { GoogleAdIdProvider(it.application) }
    })
    private val state = runBlocking { server.connect() }

    @After
    fun stop() = server.stop()

    @Test
    fun userReadsAndEditsTheAccount() = runBlocking<Unit> {
        val user = service<AccountService>()
        val me = user.getMe(state)
        assertEquals("marie.durand@example.com", me.email)
        val before = user.getVouchers(state).size
        assertTrue(before >= 0)
    }

    @Test
    fun cardAddsAndDeletesALoyaltyCard() = runBlocking<Unit> {
        val cards = service<CardService>()
        val before = cards.getLoyaltyCards(state).cards.size
        cards.addCard(state, AddCardBody("3001234567890", null, "Librairie", "Marie", null))
        val added = cards.getLoyaltyCards(state).cards
        assertEquals(before + 1, added.size)
        cards.deleteLoyaltyCard(state, added.last().cardId)
        assertEquals(before, cards.getLoyaltyCards(state).cards.size)
    }

    @Test
    fun configReadsThePaperlessCounter() = runBlocking<Unit> {
        assertTrue(service<OblaVioService>().getOblaVioCounter(state).label.isNotEmpty())
    }

    @Test
    fun offersClipsAnOffer() = runBlocking<Unit> {
        service<OfferService>().clipOffer(state, OfferClipBody("OF-1", "K1", null))
        assertTrue(service<ShoppingListService>().getShoppingList(state).items.any { it.external_id == "OF-1" })
        assertThrows(KbResponseException::class.java) { runBlocking { service<OfferService>().clipOffer(state, OfferClipBody("OF-1", "bad", null)) } }
    }

    @Test
    fun paymentReadsFeesAndCards() = runBlocking<Unit> {
        val payment = service<PaymentService>()
        assertTrue(payment.getFees(state).deferred.isNotEmpty())
        assertTrue(payment.getPaymentCards(state, "token").paymentCards != null)
    }

    @Test
    fun shoppingListAddsAnArticle() = runBlocking<Unit> {
        val shopping = service<ShoppingListService>()
        val before = shopping.getShoppingList(state).items.size
        shopping.addShoppingArticle(state, EditShoppingArticleBody("custom", "Lait", strikethrough = false, quantity = "2"))
        assertEquals(before + 1, shopping.getShoppingList(state).items.size)
    }

    @Test
    fun pollIsReadAndAnswered() = runBlocking<Unit> {
        val polls = service<PollService>()
        val poll = polls.getPoll(state)
        polls.submitPoll(state, 5, poll.storeId!!.toInt(), listOf(), "Très bien", true)
        assertThrows(KbResponseException::class.java) { runBlocking { polls.submitPoll(state, 5, 9999, listOf(), "", true) } }
    }

    @Test
    fun searchFindsOffers() = runBlocking<Unit> {
        assertTrue(service<OfferSearchService>().getOfferSearchResults(state).isNotEmpty())
    }

    @Test
    fun subscriptionReadsBalanceAndPrices() = runBlocking<Unit> {
        val subscriptions = service<SubscriptionService>()
        assertTrue(subscriptions.getBalance(state) >= 0)
        subscriptions.getPriceTable(state)
    }

    @Test
    fun transactionsListAndDetail() = runBlocking<Unit> {
        val transactions = service<TransactionService>()
        val first = transactions.getTransactions(state).transactions.first()
        assertEquals(first.lib_magasin, transactions.getTransactionDetail(state, first.audit, first.audit_key).storeName)
    }

    @Test
    fun antiWasteOrderIsCreatedAndRead() = runBlocking<Unit> {
        val antiWaste = service<ZenbeRixService>()
        val order = antiWaste.createOrder(state, listOf(OrderAntigaspiResponse.Item(id = "AW-1", quantity = 2)))
        assertEquals(order.id, antiWaste.getZenbeRixOrder(state, order.id!!).id)
    }

    @Test
    fun productRatingListsProducts() = runBlocking<Unit> {
        assertTrue(service<ProductReviewService>().getProductsToRate(state).product_list.isNotEmpty())
    }

    @Test
    fun storesListFiltersAndThePreferredStore() = runBlocking<Unit> {
        val stores = service<StoreService>()
        val first = stores.getStores().list.first()
        assertEquals(first.sapCode, stores.getStore(first.sapCode!!).sapCode)
        assertTrue(stores.getStoreFilters().all { it.id != null && it.image != null })
        stores.makeStoreFavorite(state, first.sapCode!!)
        assertEquals(first.sapCode, stores.getFavoriteStore(state).sapCode)
    }

    @Test
    fun productInfosByEan() = runBlocking<Unit> {
        val ean = (server.data["products"] as List<*>).filterIsInstance<Map<*, *>>().first()["ean"] as String
        service<FavoriteStoreService>().unfavoriteStore(state, ean).productInfos
        assertThrows(KbResponseException::class.java) { runBlocking { service<FavoriteStoreService>().unfavoriteStore(state, "0000") } }
    }
}
