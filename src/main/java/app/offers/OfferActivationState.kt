package app.offers

/** Where an offer's activation stands, as its detail follows it: [Activable], it can be activated now. */
sealed class OfferActivationState {
    object Activable : OfferActivationState()
}
