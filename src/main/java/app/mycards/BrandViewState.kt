package app.mycards

import tech.skot.core.components.SKScreenVC
import tech.skot.core.view.SKSpan

/** The view contract of the partner credit card's page ([MyCardInfoFloaScreenVC]). */
interface BrandViewState : SKScreenVC {
    var cardWithPaymentVisible: Boolean
    var topText: List<SKSpan>
}
