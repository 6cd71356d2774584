/*
 * Feeds a span builder the given code placed into the code format string, which analyticsTracker
 * supplies afresh on each call.
 */
package app.subscription3

import app.factory.analyticsTracker
import tech.skot.core.view.ScaleDsl
import text.StringFormat

/** Appends the formatted code. */
class CodeSpannedText(private val code: String) : (ScaleDsl.ScaleBuilder) -> Unit {

    override fun invoke(builder: ScaleDsl.ScaleBuilder) {
        builder.append(StringFormat.format(analyticsTracker.codeFormat(), code))
    }
}
