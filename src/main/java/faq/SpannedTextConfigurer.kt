package faq

import app.factory.ServicesKt
import tech.skot.core.view.ScaleDsl.ScaleBuilder as ScaleDsl

/**
 * Adds the store text as a span styled by [FontSpanBuilder].
 */
object SpannedTextConfigurer : (ScaleDsl) -> Unit {
    override fun invoke(builder: ScaleDsl) {
        // The store text is read on each call, not cached.
        builder.span(text = ServicesKt.fidelityStore.text, configurer = FontSpanBuilder.instance)
    }
}
