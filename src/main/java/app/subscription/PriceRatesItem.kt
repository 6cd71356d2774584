package app.subscription

import tech.skot.core.components.SKComponentVC

/** The view contract of the recurring price rates block ([PriceRatesProxy]). */
interface PriceRatesItem : SKComponentVC {
    var isCardVisible: Boolean
}
