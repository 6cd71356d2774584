/*
 * Scale style block that sets the builder's colour to the analytics tracker's accent colour.
 */
package calberix

import app.factory.ServicesKt
import tech.skot.core.view.ScaleDsl.ScaleBuilder

internal object ColoredStyle : Function1<ScaleBuilder, Unit> {
    override fun invoke(colored: ScaleBuilder) {
        colored.setColor(ServicesKt.analyticsTracker.accentColor())
    }
}
