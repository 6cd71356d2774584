package app.onboarding

// The loyalty card's view contract under the names that the view injector gives it.
typealias FidelityCard = AcsError
typealias FidelityCardSpec = AcsError

/** The sponsorship thank-you pop-in's view contract, under the name its model gives it. */
typealias WithFooterViewModel = SessionHost

/** The onboarding's next step after the sponsorship code, which the start button opens when no code is typed. */
typealias ChallengeRequest = OnBoardingOblaVioPresenter

/** The sponsorship confirmation's model, as its tap action casts it: the tap clears the sent code's sponsor. */
typealias ConnectedStateRef = CardNumberHolder

fun CardNumberHolder.execute() = clearCardNumber()
