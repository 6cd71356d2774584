package faq

import app.factory.ServicesKt
import tech.skot.core.view.ScaleDsl.ScaleBuilder as ScaleDsl

/**
 * Sets the font of a span.
 */
object FontConfigurer : (ScaleDsl) -> Unit {
    override fun invoke(builder: ScaleDsl) {
        // The font name is read from the tracker on each call.
        builder.font(format = ServicesKt.analyticsTracker.fontName)
    }
}
