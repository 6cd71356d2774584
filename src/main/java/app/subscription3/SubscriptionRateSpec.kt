package app.subscription3

import tech.skot.core.components.SKComponentVC

/** The view contract of the chosen rate's card ([SubscriptionSelectRateItem]). */
interface SubscriptionRateSpec : SKComponentVC {
    var durationLabel: String
    var subtitle: String?
}
