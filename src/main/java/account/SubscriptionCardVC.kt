package account

import tech.skot.core.components.SKComponentVC

/** The view contract of the subscription card ([subscription.SubscriptionCardItem]). */
interface SubscriptionCardVC : SKComponentVC

/** The view injector's name for the card's view. */
typealias SubscriptionCardViewProxy = subscription.SubscriptionCardItem
