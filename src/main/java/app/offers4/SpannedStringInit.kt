/*
 * A scale builder step that applies the configured highlight font, with FontSpanInit supplying the
 * text.
 */
package app.offers4

import factory.configStore
import tech.skot.core.view.ScaleDsl

object SpannedStringInit : (ScaleDsl.ScaleBuilder) -> Unit {
    override fun invoke(scaleBuilder: ScaleDsl.ScaleBuilder) {
        scaleBuilder.font(configStore.highlightFont(), FontSpanInit)
    }
}
