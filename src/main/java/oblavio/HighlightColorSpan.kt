/*
 * Appends strings.helpText2Part4, the closing highlighted segment of BodySpans in
 * OblaVioHelpScreen.
 */
package oblavio

import services.strings
import tech.skot.core.view.ScaleDsl.ScaleBuilder

object HighlightColorSpan : (ScaleBuilder) -> Unit {
    override fun invoke(b: ScaleBuilder) {
        b.append(strings.helpText2Part4)
    }
}
