/*
 * Fills a spanned-string builder with the noPaymentCardBody text; MyCardScreen uses it as the body
 * of its empty-list sheet.
 */
package card.api

import factory.analyticsTracker
import tech.skot.core.view.ScaleDsl as SkSpannedString

internal object SpannedStringFormatter : (SkSpannedString.ScaleBuilder) -> Unit {
    override fun invoke(scaleBuilder: SkSpannedString.ScaleBuilder) {
        scaleBuilder.append(
            analyticsTracker.noPaymentCardBody()
        )
    }
}
