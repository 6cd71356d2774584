package app.offers

import app.factory.ServicesKt
import tech.skot.core.view.ScaleDsl

private object SetScaleAction : (Any?) -> Unit {
    /**
     * The argument must be a ScaleDsl.ScaleBuilder, or the cast throws.
     */
    override fun invoke(old: Any?) {
        (old as ScaleDsl.ScaleBuilder).set(ServicesKt.getAnalyticsTracker().scaleValue())
    }
}
