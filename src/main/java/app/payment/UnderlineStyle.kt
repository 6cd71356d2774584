/*
 * Writes the underlinedLabel string as plain text; it applies no styling of its own.
 */
package app.payment

import tech.skot.core.view.ScaleDsl
import app.factory.stringTable

object UnderlineStyle : (ScaleDsl.ScaleBuilder) -> Unit {
    override fun invoke(p1: ScaleDsl.ScaleBuilder) {
        p1.text(stringTable.underlinedLabel())
    }
}
