/*
 * Appends strings.helpText3Part4, the final highlighted segment of FooterSpans' text.
 */
package oblavio

import services.strings
import tech.skot.core.view.ScaleDsl.ScaleBuilder

object LinkColorSpan : (ScaleBuilder) -> Unit {
    override fun invoke(b: ScaleBuilder) {
        b.append(strings.helpText3Part4)
    }
}
