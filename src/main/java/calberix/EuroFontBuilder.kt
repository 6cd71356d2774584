/*
 * When invoked, adds a euro sign text to the given scale builder.
 */
package calberix

import tech.skot.core.view.ScaleDsl

object EuroFontBuilder : Function1<ScaleDsl.ScaleBuilder, Unit> {

    override fun invoke(scaleBuilder: ScaleDsl.ScaleBuilder) {
        scaleBuilder.text("€")
    }

}
