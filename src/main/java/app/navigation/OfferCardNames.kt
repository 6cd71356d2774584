// The screen that the type A offer card opens, under the name that its free offer's use (app.offers.OfferTypeAOnTapSuspend) imports.
package app.navigation

/** The offers that the user took with a type A offer: all offers, for the session and the offer's subtype. */
typealias ScreenRoute = app.offers4.AllOffersScreenModel
