/*
 * Renders its content at 0.67 scale and delegates that content to ScaleLambda.
 */
package promos2

import tech.skot.core.view.ScaleDsl.ScaleBuilder
import functions.OneArgFunction

object FontLambda : OneArgFunction<ScaleBuilder, Unit> {
    override fun invoke(builder: ScaleBuilder) {
        builder.scale(0.67f, ScaleLambda)
    }
}
