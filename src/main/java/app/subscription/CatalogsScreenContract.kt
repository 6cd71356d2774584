package app.subscription

import tech.skot.core.components.SKComponentVC

/** The view contract of the subscription's price rates block ([RatesProxy]). */
interface CatalogsScreenContract : SKComponentVC {
    fun setCardVisible(visible: Boolean)
}
