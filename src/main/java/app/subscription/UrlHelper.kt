package app.subscription

import tech.skot.core.components.SKScreenVC

/** The view contract of the cancel-subscription popin ([CancelPopinProxy]). */
interface UrlHelper : SKScreenVC

/** Its model's ([SubscriptionCancelBaseViewModel]) name for it. */
typealias PopinItem = UrlHelper
