/*
 * Colors the secondary label with the account store's secondary label color, and FontLambda calls
 * it inside its scaled span.
 */
package promos2

import app.factory.accountStore
import tech.skot.core.view.ScaleDsl.ScaleBuilder
import functions.OneArgFunction

object ScaleLambda : OneArgFunction<ScaleBuilder, Unit> {
    override fun invoke(builder: ScaleBuilder) {
        builder.colored(accountStore.secondaryLabelColor(), ColoredDefaultLambda)
    }
}
