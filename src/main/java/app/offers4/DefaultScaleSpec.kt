/*
 * Sets a scale builder's label to the text analyticsTracker.defaultScaleLabel() returns, as one
 * shared configuration object.
 */
package app.offers4

import app.factory.analyticsTracker
import tech.skot.core.view.ScaleDsl

object DefaultScaleSpec : (ScaleDsl.ScaleBuilder) -> Unit {
    override fun invoke(scale: ScaleDsl.ScaleBuilder) {
        scale.label(analyticsTracker.defaultScaleLabel())
    }
}
