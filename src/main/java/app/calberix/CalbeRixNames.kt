package app.calberix

/** The in-store services entry of the home screen: the scan-express onboarding. */
typealias ServicesScreen = CalbeRixOnBoardingScreen2
