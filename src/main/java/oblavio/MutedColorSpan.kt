/*
 * Appends strings.helpText3Part2, the first highlighted segment inside FooterSpans' text.
 */
package oblavio

import services.strings
import tech.skot.core.view.ScaleDsl.ScaleBuilder

object MutedColorSpan : (ScaleBuilder) -> Unit {
    override fun invoke(b: ScaleBuilder) {
        b.append(strings.helpText3Part2)
    }
}
