/*
 * Builds the brand picker from which a loyalty card is added. Each emission of cardSource.brands()
 * is sorted with BrandComparator and kept in brands, then filterBrands redraws the list. The
 * search field filters the kept list and redraws it the same way. filterBrands always puts an
 * "other card" entry first. That entry requests the card scan permission and goes on to
 * CardFlowSucceeded if it is granted, or to CardFlowFailed if not.
 */
package app.mycards

import core.BasePresenter
import core.ComponentView
import core.ItemList
import cs.NavigationHelper
import core.NavigationState
import di.icons
import app.mycards.CardScanPermission as openClickApi
import di.strings
import di.viewInjector
import fr.valtavik.fidelite.model.models.card.Brand
import prompt.ImageWithFallback
import inputs.SearchInput
import app.loyalty.cards.BrandDescriptionState as BrandDescription
import cybetia.SessionSource
import app.transaction.PollingLauncher

class BrandListScreenModel(val connectedState: SessionSource, private val screenHost: NavigationHelper<*>) : CardInfoBaseScreen2(connectedState) {
    /** The screen that hosts the brand list, which the card forms return to. */
    val stack get() = screenHost
    /**
     * Holds the full sorted list from the last emission. Searches filter this list rather than
     * what is on screen, so a shorter query widens the results again.
     */
    private var brands: List<Brand> = emptyList()
    private val cardsList: ItemList
    private val navigationState: NavigationState
    val presenter: SearchBrandsScreen
    private val pollingLauncher: PollingLauncher
    private val searchField: SearchInput

    init {
        val closeAction = {
            NavigationHelper.close(this)
        }
        cardsList = ItemList(null, true, 3)
        navigationState = NavigationState()
        pollingLauncher = PollingLauncher(14, null, null, null, strings.brandListTitle(), closeAction)
        // The lambda reads searchField only when it runs, after the field has been assigned. A
        // null text skips filtering and leaves the list as it is. An empty text matches every
        // brand, because contains("") is true.
        searchField = SearchInput(strings.searchHint(), false, null, null, null, null, null, false, { _ ->
            val text = searchField.text
            if (text != null) {
                // The match ignores case because both sides are uppercased. For example, the query
                // "lp" becomes "LP" and matches a brand named "Alpha", whose name becomes "ALPHA".
                filterBrands(brands.filter { brand ->
                    brand.name.uppercase().contains(text.uppercase(), false)
                })
            }
        }, 510)

        presenter = viewInjector.brandList(this, pollingLauncher.view, cardsList.view, navigationState.view, searchField.view)
        (presenter as BasePresenter).setOnBack(closeAction)
        // Each emission replaces brands and redraws every sorted brand, whatever the search field
        // holds at that moment.
        observe(cardSource.brands()) { brandList: List<Brand> ->
            val sortedBrands = brandList.sortedWith(BrandComparator<Brand>())
            brands = sortedBrands
            filterBrands(sortedBrands)
        }
    }

    fun filterBrands(brandList: List<Brand>) {
        // The "other card" entry comes before the brands even when brandList is empty, so the list
        // never shows zero items.
        cardsList.setItems(mutableListOf(
                BrandDescription(
                        strings.otherCardSubtitle(),
                        ImageWithFallback(null, icons.cardPlaceholder()),
                        strings.otherCardTitle()) {
                    // Does not open the form directly, because launchCardFlow first goes through
                    // the permission request.
                    launchCardFlow()
                },
                *brandList.map { brand ->
                    BrandDescription(
                            "",
                            ImageWithFallback(brand.logoUrl, icons.cardPlaceholder()),
                            brand.name,
                            BrandClickAction(this, brand))
                }.toTypedArray()
        ))
    }

    private fun launchCardFlow() {
        launchCall(openClickApi.request(), CardFlowSucceeded(this, null), CardFlowFailed(this, null))
    }

    /** Asks the user for [permission], then runs [onGranted] if the app holds it, else [onDenied]. */
    private fun launchCall(permission: tech.skot.core.SKPermission, onGranted: () -> Unit, onDenied: () -> Unit) =
        requestPermission(permission, null) { granted -> if (granted) onGranted() else onDenied() }

    /**
     * Asks which way the card is added, [title] over the two ways: the scan ([onScan], the card scan screen)
     * and the typed entry ([onType], the card form).
     */
    fun askCardType(title: String, onType: () -> Unit, onScan: () -> Unit) = presenter.display(
        tech.skot.core.components.SKComponentVC.Message.ActionMessage(
            body = title,
            positiveAction = tech.skot.core.components.SKComponentVC.Message.ActionMessage.Action(strings.scanCardCtaCustom, onScan),
            negativeAction = tech.skot.core.components.SKComponentVC.Message.ActionMessage.Action(strings.getManualLabel(), onType),
        )
    )

    override fun e(): NavigationState {
        return navigationState
    }

    override fun getPresenter(): ComponentView {
        return presenter
    }

    /** The search field, the brands list and the loader, under the names that the base releases them by. */
    val searchState get() = searchField
    val cardsFlow get() = cardsList
    val cardsStore: NavigationState? get() = navigationState

}
