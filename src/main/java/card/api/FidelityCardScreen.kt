package card.api

/** The loyalty card's management screen's view (ExpiredCardScreen), under the name the card screen's model gives it. */
typealias FidelityCardScreen = CardLoadingView

/** Shows the screen's other actions (its help), as the card screen's help button asks. */
fun CardLoadingView.showHelp() = showLoading()
