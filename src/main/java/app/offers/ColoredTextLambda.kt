package app.offers

import tech.skot.core.view.ScaleDsl

/**
 * Each call passes the captured string to the builder's color setting.
 */
class ColoredTextLambda (private val text : String) : (ScaleDsl.ScaleBuilder) -> Unit {
    override fun invoke(basic: ScaleDsl.ScaleBuilder) { basic.color(text)}
}

/** Writes [text] in the look of the span being built (its colour, inside `colored`). */
private fun ScaleDsl.ScaleBuilder.color(text: String) = append(text)
