/*
 * Appends the fixed OFFLINE label to a spanned text builder.
 */
package app.calberix.recap

import tech.skot.core.view.ScaleDsl as SpannedText

object OfflineStatusLabel : (SpannedText.ScaleBuilder) -> Unit {
    override fun invoke(builder: SpannedText.ScaleBuilder) {
        builder.append("OFFLINE")
    }
}
