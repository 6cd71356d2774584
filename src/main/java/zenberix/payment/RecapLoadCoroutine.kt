/*
 * Fills the anti-waste recap view for one store and one offer. The title is the store's name, or a
 * default name when there is no store. When a store id is present, the store's hours are checked
 * for the current local date-time, and their label and open status become the icon and status.
 * Without a store id, both show an empty drawable. The price range line shows the offer's start
 * and end times, each formatted by hour and placed into a format string, in a smaller bold accent
 * style.
 */
package zenberix.payment

import app.factory.ServicesKt
import app.offers4.HomeScreenContract
import dateformat.DateFormatters
import app.offers4.name
import dateformat.openStatusLabel
import dateformat.storeLabel
import zenberix.endDate
import zenberix.parseDate
import zenberix.startDate
import fr.valtavik.fidelite.model.models.antigaspi.Antigaspi
import kotlinx.datetime.Clock
import kotlinx.datetime.TimeZone
import kotlinx.datetime.toLocalDateTime
import tech.skot.core.view.skSpannedString

internal suspend fun recapLoadCoroutine(
    screen: ZenbeRixRecapScreen2,
    storeWithStatus: HomeScreenContract.StoreWithStatus?,
    antigaspi: Antigaspi
) {
    val view = screen.connectionState.view
    view.setTitle(
        skSpannedString {
            val storeName: String = storeWithStatus?.store?.name
                ?: ServicesKt.analyticsTracker
                    .defaultStoreName()
            text(storeName)
        }
    )

    val viewModel: ZenbeRixViewModel = screen.viewModel as ZenbeRixViewModel

    val offer: Antigaspi = antigaspi

    // Null when the store or its id is missing; the icon and status then fall back to the
    // empty drawable.
    val storeId: String? = storeWithStatus?.store?.id

    // The store hours are checked against this date-time, taken in the device's current time zone.
    val today = Clock.System.now().toLocalDateTime(TimeZone.currentSystemDefault())

    val storeHours = storeId?.let { viewModel.checkAvailability(it, today) }

    view.setIcon(
        icon = storeHours?.let {
            it.storeLabel()
        } ?: ServicesKt.cacheStore.emptyDrawable()
    )

    view.setStatus(
        status = storeHours?.let {
            it.openStatusLabel()
        } ?: ServicesKt.cacheStore.emptyDrawable()
    )

    val startTime = offer.startDate?.let {
        parseDate(it)
    }

    val endTime = offer.endDate?.let {
        parseDate(it)
    }

    view.setPriceRange(
        priceRange = if (startTime != null && endTime != null) {
            skSpannedString {
                scale(0.9f) {
                    bold {
                        colored(ServicesKt.colors.accentColor()) {
                            text(
                                String.format(
                                    ServicesKt.analyticsTracker
                                        .priceFormat(),
                                    DateFormatters.timeH.format(startTime),
                                    DateFormatters.timeH.format(endTime)
                                )
                            )
                        }
                    }
                }
            }
        } else {
            skSpannedString {
            }
        }
    )
}
