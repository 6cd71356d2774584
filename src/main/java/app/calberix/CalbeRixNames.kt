package app.calberix

/** The in-store services entry of the home screen: the scan-express onboarding. */
typealias ServicesScreen = CalbeRixOnBoardingScreen2

/** The onboarding's view proxy under the name its view gives it. */
typealias CalbeRixOnBoardingViewProxy = CalbeRixOnBoardingScreen
