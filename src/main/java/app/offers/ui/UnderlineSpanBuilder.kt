/*
 * Fills the underlined span with the show-all-offers label, which it reads from
 * Services.analyticsTracker.
 */
package app.offers.ui

import app.factory.Services
import tech.skot.core.view.ScaleDsl.ScaleBuilder

object UnderlineSpanBuilder : (ScaleBuilder) -> Unit {

    override fun invoke(scaleBuilder: ScaleBuilder) {
        scaleBuilder.append(Services.analyticsTracker.showAllOfferLabel())
    }
}
