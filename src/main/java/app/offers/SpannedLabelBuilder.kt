/*
 * Shared builder that appends the spannedLabel string to whatever scale builder it is given.
 */
package app.offers

import app.factory.strings
import tech.skot.core.view.ScaleDsl

object SpannedLabelBuilder : (ScaleDsl.ScaleBuilder) -> Unit {
    override operator fun invoke(it: ScaleDsl.ScaleBuilder) {
        it.append(strings.spannedLabel())
    }
}
