/*
 * Builds the screen that lists the offers won in a type L draw, together with SeeOffersModel, a
 * repository for its data. At init the screen tints its header with the given colour and combines
 * three holder sources: locally loaded incomplete offers, clipped offers, and the payment mode
 * zipped with the available offers. On each emission it drops the clipped offers and asks the
 * holder to add the unavailable offers outside categories A and B. It then shows the remaining
 * offers as product cards under a count title. Offers known only by id are looked up with
 * filterOffers and pushed into offersFlow, which runs that pipeline again.
 */
package app.offers

import zenberix.BasketProxyBase
import app.business.isOpenNow
import app.core.mapFlow
import app.fidelity.stores.describeNow
import app.base.CaisseActions
import app.base.ItemList
import app.base.NavigationState
import app.offers.OfferSeeOffersScreen as ScreenViewProxy
import app.cache.ObservableState
import styling.HexColor
import app.core.combineTriple as combine
import app.core.zip
import app.dialog.EventHolder
import app.factory.colors
import app.factory.configStore
import app.factory.viewInjector
import app.offers3.CategoryViewModel
import app.logging.Logger2
import app.offers4.createCoupon as toOfferItem
import app.shoppinglist.offerId
import app.ui2.ChipSection
import app.ui2.ProductCardSection
import cybetia.SessionSource
import fr.valtavik.fidelite.model.models.offers.Offer
import fr.valtavik.fidelite.model.models.store.Store
import tech.skot.core.components.presented.a_2

/**
 * color is a hex string, or null for the default action colour. offers are complete offers, while
 * incompleteOffers holds only ids that must be looked up.
 */
class OfferTypeLZoomResultSeeOffers(connectedState: SessionSource, color: String?, offers: List<Offer>, incompleteOffers: List<String>) :
    BasketProxyBase(connectedState, 4), SeeOffersParts {

    private val logger = Logger2("OfferTypeLZoomResultSeeOffersScreen")
    /**
     * The JvmName annotations rename these getters, so they do not clash on the JVM with the
     * explicit getAnimator, getErrorHandler, getVisibility and getStatusView functions below.
     */
    @get:JvmName("animatorPart") override val animator = CategoryViewModel(ResetOffersAction)
    @get:JvmName("errorHandlerPart") override val errorHandler = EventHolder()
    override val stateHolder = NavigationState()
    @get:JvmName("statusViewPart") override val statusView = a_2()
    @get:JvmName("visibilityPart") override val visibility = ItemList()
    override val presenterView = viewInjector.offerTypeLZoomResultSeeOffers(
        this,
        animator.presenter,
        errorHandler.view,
        stateHolder.loaderView,
        visibility.view,
        statusView.f,
        when (val color1 = color) {
            // A null colour falls back to the action colour. Init repeats the same choice to tint
            // the animator.
            null -> {
                colors.actionColor
            }
            else -> HexColor(color1)
        }
    )
    /**
     * Starts empty, so the first combined emission shows only the given offers until the id lookup
     * sets a value.
     */
    private val offersFlow = ObservableState<List<Offer>>(emptyList(), NoOpAction)
    /**
     * Null until offerList emits, so cards built before then get a null store code.
     */
    private var store: Store? = null

    init {
        observe((holder as OfferListRepository).offerList) {
            store = it?.store
        }
        // Logs only the counts, for example "init with 2 offers and 1 incomplete offers".
        logger.log("init with ${offers.size} offers and ${incompleteOffers.size} incomplete offers")
        (when(val color1 = color){
            null -> {
                colors.actionColor
            }
            else -> HexColor(color1)
        }).let {
            animator.presenter.setColor(it)
        }
        (presenterView as ScreenViewProxy).start(ResetOffersAction)
        combine(
            offersFlow,
            (holder as OfferListRepository).errorState,
            (holder as OfferListRepository).emptyState.zip((holder as OfferListRepository).loadingState)
        ).let {
            // The pair from zip is destructured as the cart status and the available offers.
            observe(it) { (loadedIncompleteOffers, clippedOffers, statusAndCartOffers) ->
                logger.log("clipped offers: ${clippedOffers.map(Offer::offerId)}")
                val (cartStatus, offersAvailable) = statusAndCartOffers
                // Loaded incomplete offers come first, then the given ones, and an offer present
                // in both stays twice. For example, with clipped [x] and offers [x, y], the result
                // is [y].
                val notClippedOffers = (loadedIncompleteOffers + offers)
                    //we remove the offers that are already clipped
                    .filterNot { offer -> clippedOffers.map(Offer::offerId).contains(offer.offerId) }
                // With offersAvailable [y], y is not added again, and category A or B offers are
                // never added.
                val offersToAdd = notClippedOffers
                    //we remove the offers already in offersAvailable
                    .filterNot { offer -> offersAvailable.map(Offer::offerId).contains(offer.offerId) }
                    //we remove the type B offers
                    .filterNot { offer -> offer.category == "B" }
                    //we remove the type A offers
                    .filterNot { offer -> offer.category == "A" }

                logger.log("offersToAdd: ${offersToAdd.map(Offer::offerId)}")

                // Launched again on every emission with that emission's list, without the loader,
                // because loadBuffer defaults to false.
                launchOn {
                    (holder as OfferListRepository).addOffers(offersToAdd)
                }

                val openOffersToAddOrNotLoaded = notClippedOffers

                    .map {
                        val offersCouponsRecycler: ProductCardSection? = when {
                            // Category A offers are hidden only when the cart status is NoPayment.
                            // Category B offers are never added, but they are still shown.
                            it.category == "A" && cartStatus == PaymentMode.NoPayment -> {
                                logger.log("Coupon type A should not be displayed in this case")
                                null
                            }

                            else -> {
                                // Each card gets the error handler, the current store code, the
                                // full-width chip style and the available offers.
                                it.toOfferItem(connectedState, errorHandler, store?.code, ChipSection.ChipStyle.FULL_WIDTH, offersAvailable)
                            }
                        }

                        offersCouponsRecycler
                    }
                    .filterNotNull()

                // Counts the cards actually built, so hidden A offers are excluded. For 3 cards
                // the title is "3 " followed by the label configStore gives for 3.
                val couponCount = openOffersToAddOrNotLoaded.size
                val titleText =
                    "$couponCount ${configStore.offersCountLabel(couponCount)}"

                animator.presenter.setTitle(titleText)
                visibility.setItems(openOffersToAddOrNotLoaded)
            }
        }
        // The lookup runs only when ids were given. The loader shows only when there are no
        // complete offers to show meanwhile.
        if(incompleteOffers.isNotEmpty())
        launchOn(
            loadBuffer = offers.isEmpty()
        ) {
            val loadedOffers = (holder as OfferListRepository).filterOffers(incompleteOffers)
            // On an empty result a warning is logged and shown in the status view, and offersFlow
            // is still set, to the empty list.
            if (loadedOffers.isEmpty()) {
                logger.warn("Could not find incomplete offers in local offers after 3 tries :(")
                statusView.w("Impossible de charger les offres apr\u00e8s 3 essais :(")
            }
            offersFlow.setValue(loadedOffers)
        }
    }
    override fun viewProxy() = presenterView

    // The parts that the base disposes for this kind, under its names.
    override fun getAnimator() = animator
    override fun getErrorHandler() = errorHandler
    override fun getVisibility() = visibility
    override fun getStatusView() = statusView

    /** Runs [block] in the screen, with its loader shown while it runs where [loadBuffer] asks it. */
    private fun launchOn(loadBuffer: Boolean = false, block: suspend kotlinx.coroutines.CoroutineScope.() -> Unit) =
        launch { if (loadBuffer) stateHolder.loading { block() } else block() }

    private object NoOpAction : () -> Unit {
        /**
         * Passed to offersFlow as its action, where it does nothing.
         */
        override fun invoke() = Unit
    }
    private object ResetOffersAction : () -> Unit {
        override fun invoke() {
            // Resets the navigation helper; it is used as the animator's action and as the start
            // argument.
            CaisseActions.navigationHelper.reset()
        }
    }

}

/** The see-offers screen's parts, as it declares them. */
interface SeeOffersParts {
    /**
     * All parts are typed Any, so implementers may expose any concrete type under these names.
     */
    val animator: Any
    val errorHandler: Any
    val stateHolder: Any
    val statusView: Any
    val visibility: Any
    val presenterView: Any
}

/**
 * The model of the type L draw's won offers screen (OfferTypeLZoomResultSeeOffers): the user's
 * payment mode for the type A offer, the clipped and the available offers, the favourite store,
 * the won offers found among the session's offers by id, and the won offers added to the
 * session's highlighted offers.
 */
internal class SeeOffersModel(
    override val coroutineContext: kotlin.coroutines.CoroutineContext,
    private val connectedState: cybetia.ConnectedState
) : OfferListRepository, kotlinx.coroutines.CoroutineScope {

    /**
     * A getter, so every read goes to the current offersBusiness of the connected state.
     */
    private val offers get() = connectedState.offersBusiness

    override fun getEmptyState() = app.core.combineFlows(connectedState.userBusiness.meStateFlow, offers.typedOffers)
        .mapFlow { (user, typed) -> resolvePaymentMode(user, typed["A"]?.firstOrNull()) }

    /**
     * Keeps only the clipped offers of the generic list; highlighted offers are not checked here.
     */
    override fun getErrorState() = app.core.transformFlow(offers.allOffers) { discounts -> discounts.offers.generic.filter { it.clipped } }

    override fun getLoadingState() = offers.availableOffers

    override fun getOfferList(): app.cache.DataSource<app.offers4.HomeScreenContract.StoreWithStatus?> =
        connectedState.storeBusiness.favoriteStoreCache.mapFlow { store -> store?.let { app.offers4.HomeScreenContract.StoreWithStatus(it, describeNow(it), it.isOpenNow()) } }

    /** The session's offers with these ids; read up to three times, the offers refreshed between reads, until some are found. */
    override suspend fun filterOffers(offerIds: List<String>): List<Offer> {
        var found = emptyList<Offer>()
        // Reads are made at attempts 1, 2 and 3, with a refresh only after reads 1 and 2. An id
        // list that never matches, empty ones included, costs three reads and two refreshes.
        for (attempt in 1..3) {
            val lists = offers.allOffers.get(null).offers
            // Generic offers come before highlighted ones, and an offer in both lists is returned
            // twice.
            found = (lists.generic + lists.highlighted).filter { it.id in offerIds }
            if (found.isNotEmpty() || attempt == 3) break
            offers.refreshOffers()
        }
        return found
    }

    /**
     * this.offers is the business property, while the bare offers is the parameter being added to
     * the highlighted offers.
     */
    override suspend fun saveOffers(offers: List<Offer>) = this.offers.addToHighlight(offers)
}
