/*
 * Callback that casts its argument to a ScaleBuilder and adds the tracker's offer span text to it;
 * any other argument type throws ClassCastException.
 */
package app.offers

import app.factory.analyticsTracker
import tech.skot.core.view.ScaleDsl

object SpannedTextBuilder : (Any?) -> Unit {
    override fun invoke(it: Any?) {
        (it as ScaleDsl.ScaleBuilder).apply {
            add(analyticsTracker.offerSpanText())
        }
    }
}
