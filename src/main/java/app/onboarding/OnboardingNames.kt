package app.onboarding

// The loyalty card's view contract under the names that the view injector gives it.
typealias FidelityCard = AcsError
typealias FidelityCardSpec = AcsError

/** The sponsorship thank-you pop-in's view contract, under the name its model gives it. */
typealias WithFooterViewModel = SessionHost
