// The account tab under the name that the deep links import.
package app.account

/** The account tab's screen, as the deep link's account branch pushes it for the session. */
typealias AccountScreen = app.dashboard.AccountScreen
