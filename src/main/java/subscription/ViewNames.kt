// The subscription views and values under the names that the view injector and the catalogue pages
// give them.
package subscription

typealias RatesView = app.subscription.RatesProxy
typealias PriceRatesView = app.subscription.PriceRatesProxy
typealias PromoTagInfo = app.subscription.RecurrentPrice
typealias ConnectedState = cybetia.SessionSource
