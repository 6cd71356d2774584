/*
 * Builder block that appends the Antigaspi's title; the basket screen passes it to skSpannedString
 * for its page intro.
 */
package zenberix

import fr.valtavik.fidelite.model.models.antigaspi.Antigaspi
import tech.skot.core.view.ScaleDsl as SpannedText

internal class AppendProductNameSpan(private val antigaspi: Antigaspi) : (SpannedText.ScaleBuilder) -> Unit {
    override fun invoke(scaleDsl: SpannedText.ScaleBuilder) {
        scaleDsl.append(antigaspi.title)
    }
}
