/*
 * Writes the text into a ScaleBuilder, adding colour and a link to the full text only when the
 * text is longer than maxLength.
 */
package app.offers

import app.dialog.MessageManager
import tech.skot.core.view.ScaleDsl
import theme.AppStyles

// Cuts the text at the first space after maxLength and adds a link that shows the whole text.
internal class TruncatedTextBuilder(
    private val maxLength: Int,
    private val text: String,
    private val moreLinkStyle: MessageManager,
    private val boldStyle: Boolean,
    private val addLineBreak: Boolean,
) : (ScaleDsl.ScaleBuilder) -> Unit {
    override operator fun invoke(builder: ScaleDsl.ScaleBuilder) {
        // Text whose length is maxLength or less is appended as is, with no colour.
        if (text.length > maxLength) {
            val color = if (boldStyle) AppStyles.accountStore.boldColor() else AppStyles.accountStore.regularColor()
            // The search starts at index maxLength itself; for example, maxLength 5 and "hello
            // world" give cutIndex 5 and truncated "hello ", so the space is kept.
            val cutIndex = text.indexOf(" ", maxLength)
            // With no space at or after maxLength, the whole text is coloured and no link is
            // added.
            if (cutIndex == -1) {
                builder.colored(color, ColoredTextAction(text))
            } else {
                val truncated = text.subSequence(0, cutIndex + 1).toString()
                builder.colored(color, ColoredTextLambda(truncated))
                if (addLineBreak) builder.append("\n")
                builder.clickable(ShowMessageLambda(moreLinkStyle, text), ClickableAction)
            }
        } else {
            builder.append(text)
        }
    }
}
