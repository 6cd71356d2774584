// The favourite store with its status under the name that the type J quiz card's store listener (app.offers.OnCouponActionLambda) takes.
package app.navigation

object StoreSelection {
    /** Null while no favourite store is set, as the quiz card's model (app.offers.OfferQuizStoreModel) gives it. */
    typealias StoreWithStatus = app.offers4.HomeScreenContract.StoreWithStatus?
}
