/*
 * Appends strings.helpText1Part2, the first segment that HeaderSpans draws in the highlight color.
 */
package oblavio

import services.strings
import tech.skot.core.view.ScaleDsl.ScaleBuilder

object PrimaryColorSpan : (ScaleBuilder) -> Unit {
    override fun invoke(b: ScaleBuilder) {
        b.append(strings.helpText1Part2)
    }
}
