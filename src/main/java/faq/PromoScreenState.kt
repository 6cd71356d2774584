/*
 * Promo offers screen that builds its top bar, offer list, action button and loader, hands their
 * views to the injected screen view, then keeps the list in sync with the PromoModel. Each
 * emission of the combined offers, categories, store selection, activated offers and promo header
 * rebuilds the whole item list. Tapping an offer tile selects it and opens its details, the action
 * button opens the promo list screen, and the top bar's text button reloads the app state.
 */
package faq

import basescreens.BaseKindScreen
import buttonviews.ActionButtonViewProxy
import catalog.buildOfferTile
import categories.CategoryTitle
import components.OfferTileView
import app.ui2.TitledPopup as TopBar
import components.TopBarViewProxy
import core.AppState
import components.BaseItem as Component
import app.offers4.categoryId
import app.offers4.id
import app.offers4.name
import core.ListComponent
import core.Loader
import core.ScreenViewProxy
import di.icons
import di.strings
import di.viewInjector
import flows.combineToPair
import flows.combineToTriple
import session.ConnectedState
import texts.titleOf
import tiles.OfferTileContext
import app.transaction.PollingLauncher as ActionButton
import app.subscription2.collectFlow

class PromoScreenState(connectedState: ConnectedState) :
    BaseKindScreen(connectedState, 1) {

    override val topBar: TopBar
    override val tileContext: OfferTileContext
    override val offersList: ListComponent
    override val actionButton: ActionButton
    override val loader: Loader
    override val view: PromoScreenViewProxy

    init {
        // One close lambda serves both the top bar's close icon and the back press, so both leave
        // the screen the same way.
        val closeAction = { close() }

        topBar = TopBar(
            titleOf(strings.offersTitle),
            TopBarViewProxy.Button.WithIcon(icons.close, null, closeAction),
            TopBarViewProxy.Button.WithText(strings.offersAction, ReloadAction),
            2
        )

        tileContext = OfferTileContext()
        offersList = ListComponent(null, false, 15)
        actionButton = ActionButton(15, null, null, null, null) {
            push(PromoListScreen(connectedState))
        }
        loader = Loader()

        // Every child is built before this call because the injector takes their views; the action
        // button's view must be an ActionButtonViewProxy for the cast to succeed.
        view = viewInjector.promoScreen(
            topBar.view,
            offersList.view,
            loader.view,
            this,
            actionButton.view as ActionButtonViewProxy,
            tileContext.view
        )
        (view as ScreenViewProxy<*>).setOnBackPressed(closeAction)

        // On each emission of the combined flow, the list is rebuilt from the latest values of all
        // five model flows; the pairs and triple are destructured in the lambda.
        collectFlow(
            combineToTriple(
                combineToPair((model as PromoModel).offers, (model as PromoModel).categories),
                combineToPair((model as PromoModel).storeSelection, (model as PromoModel).activatedOffers),
                (model as PromoModel).promoHeader
            ),
            false,
            null
        ) { (offersAndCategories, storeAndActivated, promoHeader) ->
            val (offers, categories) = offersAndCategories
            val (storeSelection, activatedOffers) = storeAndActivated

            // This list is empty when there is no promo header, so then only the offer sections
            // remain.
            val headerTiles = buildList<Component> {
                if (promoHeader != null) {
                    add(PromoHeaderTile(promoHeader, PromoHeaderClickAction(this@PromoScreenState, connectedState)))
                }
            }

            // Offers are sorted, grouped by category, and each group is led by its category title
            val sections = offers.map { offer ->
                Pair(offer, categories.firstOrNull { category -> category.id == offer.categoryId })
            }.sortedWith(OfferCategoryComparator())
                .groupBy { pair ->
                    pair.second
                }.flatMap { (category, pairs) ->
                    val categoryOffers = pairs.map { pair ->
                        pair.first
                    }
                    // groupBy keeps the order in which each category first appears after sorting:
                    // sorted pairs (A,cat1),(C,null),(B,cat1) give title1, A, B, then C with no
                    // title. Offers whose categoryId matched no category share the null group.
                    buildList<Component> {
                        if (category != null) {
                            add(CategoryTitle(category, null))
                        }
                        // mapNotNull drops any offer for which buildOfferTile returns null, so a
                        // category can keep its title with no tiles under it.
                        addAll(categoryOffers.mapNotNull { offer ->
                            buildOfferTile(
                                offer,
                                connectedState,
                                tileContext,
                                storeSelection?.store?.name,
                                OfferTileView.Size.SMALL,
                                activatedOffers,
                                OfferSelectAction(this@PromoScreenState, offer, connectedState)
                            )
                        })
                    }
                }

            // The header tiles are appended after all the sections, so a promo header ends up at
            // the end of the list.
            offersList.setItems(sections + headerTiles)
        }
    }

    /**
     * Stateless, so one shared instance serves as the top bar's reload button handler.
     */
    object ReloadAction : () -> Unit {
        override operator fun invoke() {
            AppState.reload()
        }
    }
}
