/*
 * Applies the analytics tracker's default font to any scale builder it is invoked with.
 */
package faq

import app.factory.ServicesKt
import tech.skot.core.view.ScaleDsl.ScaleBuilder

object DefaultFontConfigurator : (ScaleBuilder) -> Unit {
    override fun invoke(builder: ScaleBuilder) {
        builder.font(ServicesKt.analyticsTracker.defaultFont)
    }
}
