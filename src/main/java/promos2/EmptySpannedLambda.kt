/*
 * Leaves the builder untouched, so the built span list is empty.
 */
package promos2

import tech.skot.core.view.ScaleDsl.ScaleBuilder
import functions.OneArgFunction

object EmptySpannedLambda : OneArgFunction<ScaleBuilder, Unit> {
    override fun invoke(builder: ScaleBuilder) {
    }
}
