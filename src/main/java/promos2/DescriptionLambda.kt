/*
 * Adds nothing when text is null; otherwise it adds the smaller secondary label in its own font,
 * then a line break, then the text.
 */
package promos2

import app.factory.fidelityStore
import tech.skot.core.view.ScaleDsl.ScaleBuilder
import functions.OneArgFunction

internal class DescriptionLambda(private val text: String?) : OneArgFunction<ScaleBuilder, Unit> {
    override fun invoke(builder: ScaleBuilder) {
        if (text != null) {
            builder.font(fidelityStore.secondaryLabelFont(), FontLambda)
            builder.append("\n")
            builder.append(text)
        }
    }
}
