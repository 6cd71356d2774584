/*
 * Appends the tracker's count prefix, then writes the number itself inside a span colored with the
 * account store's count color.
 */
package promos2

import app.factory.accountStore
import app.factory.analyticsTracker
import tech.skot.core.view.ScaleDsl.ScaleBuilder
import functions.OneArgFunction

internal class ColoredNumberLambda(private val color: Int?) : OneArgFunction<ScaleBuilder, Unit> {
    override fun invoke(builder: ScaleBuilder) {
        builder.append(analyticsTracker.countPrefix())
        builder.colored(accountStore.countColor(), ColorLambda(color))
    }
}
