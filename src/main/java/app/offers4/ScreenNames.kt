package app.offers4

/** The paperless-offers screen's view contract under the name that its base screen gives it. */
typealias CresResponse = PaymentView

/** The paperless-offers screen under the name that its base screen casts itself to and its actions take. */
typealias CreateAccountContract = BrdScreen

/** The home's promos tab screen under the name that its base screen casts itself to and its actions take. */
typealias PromosScreen = PromosViewModel
