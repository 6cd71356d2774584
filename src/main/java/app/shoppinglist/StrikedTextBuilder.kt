/*
 * Span callback that appends its text unchanged, used as the content SkSpannedTextBuilder passes
 * to striked.
 */
package app.shoppinglist

import tech.skot.core.view.ScaleDsl as SpannedText

class StrikedTextBuilder(private val text : String) : (SpannedText.ScaleBuilder) -> Unit {
    override fun invoke(builder : SpannedText.ScaleBuilder) {
        builder.append(text)
    }

}
