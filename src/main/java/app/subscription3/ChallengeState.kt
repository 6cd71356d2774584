package app.subscription3

import tech.skot.core.components.SKScreenVC

/** The view contract of the price rates popin ([SubscriptionPriceRatesPopin]). */
interface ChallengeState : SKScreenVC
