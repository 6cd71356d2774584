/*
 * Appends the integer it is given, named color here, to the builder as text, and a null value
 * renders as "null".
 */
package promos2

import tech.skot.core.view.ScaleDsl.ScaleBuilder
import functions.OneArgFunction

internal class ColorLambda(private val color: Int?) : OneArgFunction<ScaleBuilder, Unit> {
    override fun invoke(builder: ScaleBuilder) {
        builder.append(color.toString())
    }
}
