package app.offers

import app.factory.ServicesKt
import scale.ScaleDsl

private object SetScaleAction : (Any?) -> Unit {
    /**
     * The argument must be a ScaleDsl.Builder, or the cast throws.
     */
    override fun invoke(old: Any?) {
        (old as ScaleDsl.Builder).set(ServicesKt.getAnalyticsTracker().scaleValue())
    }
}
