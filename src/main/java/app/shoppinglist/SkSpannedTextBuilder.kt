/*
 * Span callback that adds its text to a ScaleBuilder. When striked is true it goes through
 * builder.striked with a StrikedTextBuilder; otherwise it is appended plainly.
 */
package app.shoppinglist

import tech.skot.core.view.ScaleDsl as SpannedText

class SkSpannedTextBuilder(private val text : String, private val striked: Boolean) : (SpannedText.ScaleBuilder) -> Unit {
    override fun invoke(builder : SpannedText.ScaleBuilder) {
        when (striked){
            true -> {
                builder.striked(StrikedTextBuilder(text))
            }
            false -> {
                builder.append(text)
            }
        }
    }

}
