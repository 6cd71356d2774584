package app.payment

import tech.skot.core.components.SKScreenVC
import tech.skot.core.view.SKSpan

/** What the card-added success screen's model asks of its view. */
interface SuccessBinding : SKScreenVC {
    var knowMoreText: List<SKSpan>
}
