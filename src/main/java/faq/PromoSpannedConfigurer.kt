package faq

import app.factory.ServicesKt
import tech.skot.core.view.ScaleDsl.ScaleBuilder as ScaleDsl

/**
 * Adds the store text as a span styled by [FontConfigurer].
 */
object PromoSpannedConfigurer : (ScaleDsl) -> Unit {
    override fun invoke(builder: ScaleDsl) {
        // Same as SpannedTextConfigurer except the span is styled by FontConfigurer.
        builder.span(text = ServicesKt.fidelityStore.text, configurer = FontConfigurer)
    }
}
