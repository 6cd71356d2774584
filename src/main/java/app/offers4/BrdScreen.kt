/*
 * Builds the promotions screen on PromosBaseScreen. The constructor joins the title bar, dialogs,
 * card header, navigator, list and list state into one card view, then observes the base model.
 * Three combined flows rebuild the adapter's items on each emission and save the shown offer ids
 * back to the model. A stores flow keeps the current store, whose code goes onto each coupon when
 * items are built, and an empty-state flow drives the card header's count and its prompt.
 */
package app.offers4

import cardheader.CardHeaderContract
import cardheader.CardHeaderViewModel
import app.core.AppScope
import app.core.combineFlows
import cybetia.SessionSource
import deeplink.toSpannableText
import app.dialog.EventHolder
import app.dialog.MessageManager
import factory.analyticsTracker
import factory.cacheStore
import factory.viewInjector
import fr.valtavik.fidelite.model.models.offers.Offer
import fr.valtavik.fidelite.model.models.store.Store
import fr.valtavik.fidelite.model.models.user.UserInfos
import framework.BasePresenter
import framework.ItemDelegate
import framework.ItemList
import framework.NavigationState
import framework.goBack
import app.actions.ServiceLocator
import app.offers.OfferCarouselHolder
import app.offers.OfferHolder
import app.offers.OfferListHolder
import prompt.PromptConfig
import tech.skot.core.components.presented.a_2
import app.tracking.PageTracker
import app.ui2.ChipSection
import app.ui2.TitleAction
import app.ui2.TitledPopup

class BrdScreen(
    private val connectedState: SessionSource
) : PromosBaseScreen(connectedState) {
    /**
     * Assigned once in init by the view injector; the back handler is then set on it through a
     * cast to BasePresenter, so the injected view must be one.
     */
    @get:JvmName("promosPresenter") override val presenter: ItemDelegate

    /**
     * The title text comes from the tracker's page title; the trailing icon's action leaves the
     * screen through goBack.
     */
    internal val titleBar = TitledPopup(
        analyticsTracker.pageTitle().toSpannableText(),
        TitleAction.Trailing.IconAction(
            cacheStore.icon(),
            null,
            { goBack() }
        )
    )
    internal val adapter = ItemList()
    override val listState: NavigationState = NavigationState()
    internal val pollsLoader = CardHeaderViewModel(connectedState)

    internal val navigator = EventHolder()

    /**
     * Latest store from storesWithStatus, null until it arrives or when none is given; it is read
     * only while coupons are mapped, so a change shows at the next list rebuild.
     */
    var store: Store? = null
        private set

    internal val dialogs = MessageManager()

    private val stateHolder = a_2()

    /** The snack bar, under the name that the screen's connectivity message and base screen read it by. */
    val snackBar get() = stateHolder

    /** The session, as the screen's actions read it. */
    val source get() = connectedState

    /** The screen's model (its base's promosModel), under the name this screen reads it by. */
    private val connectedFlow get() = promosModel

    init {
        // The view is built from every component's view, plus the snack bar holder's f, before any
        // flow is observed.
        presenter = viewInjector.createCardView(
            this,
            titleBar.view,
            dialogs.view,
            pollsLoader.view,
            navigator.view,
            adapter.view,
            listState.view,
            stateHolder.f
        )
        // Records the page view once for each screen instance.
        ServiceLocator.getService(AppScope.scope, PageTracker::class.java).trackPage("f075lx")
        (presenter as BasePresenter).setOnBack { goBack() }

        connectedFlow.storesWithStatus().observe { storesWithStatus ->
            store = storesWithStatus?.store
        }

        combineFlows(
            connectedFlow.errorState(),
            connectedFlow.loadingState(),
            connectedFlow.userInfos()
        ).observe { (offers, status, userInfos) ->
            val offerItems = when {
                offers.isEmpty() && userInfos.brdActivated == false -> buildOffersList(userInfos)
                offers.isEmpty() && userInfos.brdActivated == true -> listOf(OfferCarouselHolder())
                offers.isNotEmpty() && userInfos.brdActivated == false ->
                    buildOffersList(userInfos) + mapOffers(offers, status)
                else -> listOf<Any>(OfferListHolder()) + mapOffers(offers, status)
            }
            adapter.setItems(offerItems)

            // Runs after the items are set. Ids go through a set, so duplicate offer ids are saved
            // once, and an empty list saves an empty set.
            launch {
                val offerIds = offers
                    .map { offer -> offer.id }
                    .toSet()

                connectedFlow.saveOfferIds(offerIds)
            }
        }

        // The header shows how many empty cards there are; its prompt opens OffersScreenModel with
        // the same session.
        connectedFlow.emptyState().observe { emptyCards ->
            pollsLoader.updateFidCardState(
                CardHeaderContract.FidCardState(
                    emptyCards.size,
                    null,
                    PromptConfig({ navigate(OffersScreenModel(connectedState)) })
                )
            )
        }
    }

    /**
     * Returns one OfferHolder whose action is LoadBrdAction, or nothing when brdActivated is true;
     * null is handled like false.
     */
    private fun buildOffersList(userInfos: UserInfos): List<Any> {
        return when (userInfos.brdActivated) {
            true -> emptyList()
            else -> listOf(OfferHolder(LoadBrdAction(this)))
        }
    }

    private fun mapOffers(offers: List<Offer>, status: List<Any?>?): List<Any> {
        val offersOrNull: List<Offer>? = if (offers.isNotEmpty()) {
            offers
        } else {
            null
        }
        // An empty list yields one carousel placeholder instead of coupons.
        return if (offersOrNull == null) {
            listOf(OfferCarouselHolder())
        } else {
            val result = mutableListOf<Any>()
            for (item in offersOrNull) {
                val mapped = item.createCouponDefaultMode(
                    connectedState,
                    navigator,
                    store?.code,
                    ChipSection.ChipStyle.BRD,
                    status
                )
                // Offers for which createCouponDefaultMode returns null are dropped, so the result
                // can be shorter than offers or empty.
                if (mapped != null) {
                    result.add(mapped)
                }
            }
            result
        }
    }
}
