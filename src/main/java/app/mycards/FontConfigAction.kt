/*
 * Sets the given scale builder's font family to the default font from analyticsTracker.
 */
package app.mycards

import app.factory.analyticsTracker
import tech.skot.core.view.ScaleDsl.ScaleBuilder

internal object FontConfigAction : (ScaleBuilder) -> Unit {
    override fun invoke(builder: ScaleBuilder) {
        builder.apply {
            fontFamily = analyticsTracker.defaultFont()
        }
    }
}
