/*
 * Loads the catalogues for the presenter's store and mode and pushes the result into the
 * presenter's view state. A URL result is opened directly, while a catalogue list becomes a header
 * entry followed by one entry per catalogue. The view flag is set to true whenever a URL is opened
 * here, and to false when the list is shown. CatalogScreenObserver only runs loadCatalog and
 * ignores the scope it is given.
 */
package fr.valtavik.fidelite.screens.catalog

import catalog.CatalogHeaderEntry
import catalog.CatalogItemEntry
import dateformat.DateFormatters
import factory.accountStore
import factory.analyticsTracker
import app.catalog.CatalogPresenter
import spans.SpanListFactory
import text.formatWith

suspend fun CatalogPresenter.loadCatalog() {

    // connectedStateHolder must be a CatalogScreenMC, or the cast throws ClassCastException.
    when (val data = (connectedStateHolder as CatalogScreenMC).loadCatalogs(storeId, catalogMode)) {
        is CatalogScreenMC.CatalogResult.UrlResult -> {
            viewProxy.setFlag(true)
            urlState.openUrl(data.url)
        }

        is CatalogScreenMC.CatalogResult.CatalogsResult -> {
            viewProxy.setFlag(false)

            errorState.setItems(
                listOf(CatalogHeaderEntry(
                    title = SpanListFactory.skSpannedString {
                        // The header reads the count in the highlight colour, a space, then the
                        // label. Three catalogues give "3 " plus the label, in a list of four
                        // entries.
                        colored(accountStore.highlightColor()) { append(data.catalogs.size.toString()) }
                        append(" ")
                        append(analyticsTracker.catalogsLabel())
                    },
                )) + data.catalogs.map {
                        CatalogItemEntry(
                            title = it.title,
                            subtitle = analyticsTracker.validityPeriodFormat().formatWith(
                                DateFormatters.weekdayDayMonth.value.formatLocalDate(it.validityStart),
                                DateFormatters.weekdayDayMonth.value.formatLocalDate(it.validityEnd),
                            ),
                            image = it.cover,
                            tap = {
                                viewProxy.setFlag(true)
                                webViewShown = true
                                urlState.openUrl(it.url)
                            },
                        )
                    },
            )
        }
        // The model answers no result once the catalogues have loaded: nothing changes.
        null -> Unit
    }
}

/** Loads the catalogues when the catalogue screen opens ([CatalogPresenter] launches it). */
class CatalogScreenObserver(private val presenter: CatalogPresenter) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) {
        presenter.loadCatalog()
    }
}
