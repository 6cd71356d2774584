/*
 * Builds a store's summary line on a scale builder. First comes its status label, coloured for
 * open or closed. Then, when a distance is known, a separator and the distance follow. The
 * distance is in metres below 1000 and in kilometres from 1000 up, with each unit string wrapped
 * by the tracker's distance format.
 */
package dateformat

import app.deeplink.formatInteger
import app.factory.accountStore
import app.factory.analyticsTracker
import storeflow.StoreInfo
import textformat.formatWith
import tech.skot.core.view.ScaleDsl
import java.text.DecimalFormat

class DistanceLabel(private val store: StoreInfo) :
    (ScaleDsl.ScaleBuilder) -> Unit {

    override fun invoke(build: ScaleDsl.ScaleBuilder) {

        if (store.isOpen) {
            build.colored(
                accountStore.openColor(),
                OpenTimeLabel(store)
            )
        } else {
            build.colored(
                accountStore.closedColor(),
                ClosedTimeLabel(store)
            )
        }

        // A negative distance means there is none to show, so the separator is skipped as well.
        if (store.distance() >= 0) {
            build.append(" - ")

            val distance = if (store.distance() < 1000)
                analyticsTracker.metersFormat()
                    .formatWith(
                        formatInteger(store.distance())
                    )
            else {
                // Dividing by 1000.0 keeps the fraction: 1500 metres becomes 1.5.
                val kmDistance = store.distance() / 1000.0
                // At most one decimal, and none when it is zero: 1500 gives 1.5 and 2000 gives 2.
                val dec = DecimalFormat("#0.#")

                analyticsTracker.kilometersFormat()
                    .formatWith(dec.format(kmDistance))
            }

            build.append(analyticsTracker.distanceFormat().formatWith(distance))
        }
    }
}
