package app.subscription

import tech.skot.core.components.SKScreenVC

/** The view contract of the recurring-subscription popin ([PopinSubscriptionProxy]). */
interface ChallengeState : SKScreenVC
