package app.onboarding

// The loyalty card's view contract under the names that the view injector gives it.
typealias FidelityCard = AcsError
typealias FidelityCardSpec = AcsError

/** The onboarding's location step under the name that the paperless step opens it by. */
typealias OnBoardingGeolocScreen = OnBoardingRequestGeolocScreen
