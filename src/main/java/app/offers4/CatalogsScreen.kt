/*
 * Shows a selectable list of two catalogue entries and records a page name whenever an entry is
 * chosen. At construction, a page view is tracked and a launched block builds both entries. The
 * title entry depends on whether a card number was given and on that card's state. The subtitle
 * entry depends on the card number and the catalogue count. The block then replaces the empty list
 * and restores the stored selection.
 */
package app.offers4

import app.actions.ServiceLocator
import app.catalog.CatalogPresenter
import app.catalog.StyledTitleItem
import app.core.AppScope
import app.core.CollectionHelper
import app.factory.ServicesKt
import app.payment.state.PaymentState
import app.tracking.PageTracker as AnalyticsSink
import app.tracking.PageName
import app.tracking.AnalyticsSink as PageTracker
import composite.UrlPage
import cybetia.SessionSource
import cs.BaseItem
import cs.ItemDelegate
import cs.NavigationHelper
import cs.NavigationState
import cs.SelectableList
import tech.skot.core.view.ScaleDsl
import gs.SpanListFactory
import text.StringFormat

class CatalogsScreen(private val connectedState: SessionSource, private val cardNumber: String?) : CatalogueBaseViewModel(connectedState) {


    override val catalogState: NavigationState = NavigationState()

    /** The catalogue loader, under the name that the base screen clears it by. */
    val currentLayer get() = catalogState

    /**
     * Starts empty with index 0 selected; the init block fills it later.
     */
    val catalogList: SelectableList = SelectableList(
        items = emptyList(),
        captionProvider = fun(index: Int) {
            BaseItem.launchWithOptions(this, block = SelectCatalogMode(this, index, null))
            // Index 1 records "catalogue_view_bonial"; every other index, such as 0, records
            // "catalogue_view_ecatalogue".
            if (index == 1) {
                ServiceLocator.getService(
                    AppScope.current,
                    PageTracker::class.java
                )
                    .trackPageName(
                        PageName.catalogue,
                        "catalogue_view_bonial",
                        null
                    )
            } else {
                ServiceLocator.getService(AppScope.current, PageTracker::class.java).trackPageName(
                    PageName.catalogue,
                    "catalogue_view_ecatalogue",
                    null
                )
            }
        },
        selectedIndex = 0,
    )

    /**
     * Uses catalogList.header, so catalogList must be declared above this line, since Kotlin runs
     * property initializers in declaration order. The last argument makes back navigation leave
     * the screen.
     */
    override val screenState: ItemDelegate = ServicesKt.sessionManager.buildScreen(this, catalogState.navigation,
    catalogList.header, {NavigationHelper.navigateBack(this)})


    init {
        ServiceLocator.getService(
            AppScope.current,
            AnalyticsSink::class.java
        )
            .trackPage("89j2if")

        // Builds the two catalogue entries, then restores the stored selection.
        BaseItem.launch(this) {
            // The count is read once here and only used to choose the subtitle entry below.
            val countAsync = stateHolder.getCatalogCount(cardNumber)

            // With no card number, the title is the store title with flag true.
            val catalogTitle = if (cardNumber == null) {
                StyledTitleItem(ServicesKt.analyticsTracker.storeTitle(), true)
            } else {
                val cardState = stateHolder.getCardState(cardNumber)
                // Every card state except FailedState gives the store title; only FailedState
                // gives the formatted catalogue title.
                if (cardState != PaymentState.FailedState.INSTANCE) {
                    StyledTitleItem(ServicesKt.analyticsTracker.storeTitle(),  true)
                } else {
                    val title = ServicesKt.analyticsTracker.catalogueTitle()
                    // The card number comes first and the loaded display name second, in the order
                    // StringFormat.format fills them into the title.
                    val args = arrayOf(cardNumber, stateHolder.cardInfos().load(null).displayName)

                    UrlPage( StringFormat.format(title,  *args))
                }

            }

            // Both entries use the same fidelity store text as their label; only the font differs,
            // titleFont here and subtitleFont below.
            val titleEntry = SelectableList.ListEntry(catalogTitle,
                SelectableList.Decoration.SpannedLabel(SpanListFactory.build(

                    object : (ScaleDsl.ScaleBuilder) -> Unit {
                        override fun invoke(scaleBuilder : ScaleDsl.ScaleBuilder){
                            scaleBuilder.span( ServicesKt.fidelityStore.title(), ServiceConfig.titleFont)
                        }
                    }
                ))
            )
            // The presenter is used only when a card number exists and the count is positive. A
            // count of 0 or a null card falls back to the subtitle text. Choosing the presenter
            // also records "catalogue_view_bonial" right away, apart from any selection.
            val subtitleEntry = SelectableList.ListEntry(
                if (cardNumber != null && countAsync > 0) {
                    val cardPresenter = CatalogPresenter(connectedState, cardNumber, PaymentState.LoadingState.INSTANCE)

                    ServiceLocator.getService(AppScope.current, PageTracker::class.java)
                        .trackPageName(PageName.catalogue, "catalogue_view_bonial", null)
                    cardPresenter
                } else StyledTitleItem(ServicesKt.analyticsTracker.subtitleText(), false),
                SelectableList.Decoration.SpannedLabel(
                    SpanListFactory.build(
                        object : (ScaleDsl.ScaleBuilder) -> Unit {
                        override fun invoke(scaleBuilder: ScaleDsl.ScaleBuilder) {
                            scaleBuilder.span(ServicesKt.fidelityStore.title(), FontSetup.subtitleFont)
                        }
                    }
                ))
            )
            catalogList.setItems(CollectionHelper.listOf(titleEntry, subtitleEntry))
            // Runs after setItems so the restored index refers to the new two-entry list.
            catalogList.selection.setSelected(stateHolder.getSelectedIndex())
        }
    }
}
