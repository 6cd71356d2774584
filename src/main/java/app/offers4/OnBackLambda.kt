/*
 * Calls refreshOffers on the screen, then navigates back from it.
 */
package app.offers4

suspend fun onBack(screen: NewOffersScreen) {
    screen.refreshOffers()
    NavigationHelper.goBack(screen)
}
