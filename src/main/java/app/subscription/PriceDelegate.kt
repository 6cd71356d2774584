package app.subscription

import tech.skot.core.components.SKComponentVC

/** The view contract of a subscription price row ([PriceItem]): whether its rate is the chosen one. */
interface PriceDelegate : SKComponentVC {
    var isSelected: Boolean
}
