package app.deeplink

import app.dashboard.SplashScreen
import app.main.ServicesRoot

/** The app's home, as the deep link's home-screen branch asks the session for it: the start screen, which goes on to the main screen or to the log-in. */
fun ServicesRoot.rootState.homeScreen() = SplashScreen()
