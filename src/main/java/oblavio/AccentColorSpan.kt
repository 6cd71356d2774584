/*
 * Appends strings.helpText2Part2, which BodySpans in OblaVioHelpScreen draws in the highlight
 * color.
 */
package oblavio

import services.strings
import tech.skot.core.view.ScaleDsl.ScaleBuilder

object AccentColorSpan : (ScaleBuilder) -> Unit {
    override fun invoke(b: ScaleBuilder) {
        b.append(strings.helpText2Part2)
    }
}
