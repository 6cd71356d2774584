/*
 * Appends the tracker's secondary label text, and ScaleLambda runs it inside a colored span.
 */
package promos2

import app.factory.analyticsTracker
import tech.skot.core.view.ScaleDsl.ScaleBuilder
import functions.OneArgFunction

object ColoredDefaultLambda : OneArgFunction<ScaleBuilder, Unit> {
    override fun invoke(builder: ScaleBuilder) {
        builder.append(analyticsTracker.secondaryLabel())
    }
}
