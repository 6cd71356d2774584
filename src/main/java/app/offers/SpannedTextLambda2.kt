package app.offers

import tech.skot.core.view.ScaleDsl.ScaleBuilder

/**
 * Appends the given [text] to the provided [ScaleBuilder].
 */
class SpannedTextLambda2(private val text: String) : (ScaleBuilder) -> Unit {
    override fun invoke(builder: ScaleBuilder) {
        // The text is fixed at construction and appended unchanged every time.
        builder.append(text)
    }
}
