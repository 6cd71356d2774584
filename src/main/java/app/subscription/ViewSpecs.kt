package app.subscription

/** The view injector's names for the subscription info row's and the rates card's contracts. */
typealias SubscriptionItemSpec = InfoItem
typealias SubscriptionPriceSpec = CatalogsScreenContract
