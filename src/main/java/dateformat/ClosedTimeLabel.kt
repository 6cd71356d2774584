/*
 * Appends a store's status text to a scale builder; DistanceLabel draws it in the closed colour.
 */
package dateformat

import storeflow.StoreInfo
import tech.skot.core.view.ScaleDsl

class ClosedTimeLabel(private val store: StoreInfo) : (ScaleDsl.ScaleBuilder) -> Unit {

    override fun invoke(build: ScaleDsl.ScaleBuilder) {
        build.append(store.statusText())
    }
}
