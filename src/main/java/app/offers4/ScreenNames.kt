package app.offers4

/** The paperless-offers screen's view contract under the name that its base screen gives it. */
typealias CresResponse = PaymentView
