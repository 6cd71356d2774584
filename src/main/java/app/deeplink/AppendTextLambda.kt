package app.deeplink

import app.spans.ScaleBuilder

/**
 * Builder step that appends the given text unchanged, used by toSpannableText.
 */
class AppendTextLambda(val text: String) : (ScaleBuilder) -> Unit {
    override fun invoke(builder: ScaleBuilder) {
        builder.append(text)
    }
}
