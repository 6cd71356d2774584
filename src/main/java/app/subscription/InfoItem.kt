package app.subscription

import tech.skot.core.components.SKComponentVC

/** The view contract of a subscription info row ([SubscriptionInfoItem]). */
interface InfoItem : SKComponentVC
