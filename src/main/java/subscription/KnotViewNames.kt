// The subscription views that the view injector casts to under these names; they wait on the knot's
// view proxies.
package subscription

typealias SubscriptionStatusView = app.subscription.SubscriptionStatusProxy
typealias PromoTagView = app.subscription.PromoTagItem
