/*
 * Appends a space and euro sign to a spanned text builder.
 */
package app.calberix.recap

import tech.skot.core.view.ScaleDsl as SpannedText

object EuroSuffixLabel : (SpannedText.ScaleBuilder) -> Unit {
    override fun invoke(builder: SpannedText.ScaleBuilder) {
        builder.append(" €")
    }
}
