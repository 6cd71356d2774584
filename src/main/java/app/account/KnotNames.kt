// The account page under the name that the deep links import.
package app.account

/** The account header's page (the subscription), as the deep link's account branch pushes it over the tabs for the session. */
typealias AccountScreen = subscription2.AccountScreen
