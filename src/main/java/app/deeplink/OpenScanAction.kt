package app.deeplink

import app.dashboard.MainScreen

/** The scan link: selects the cards tab, whose screen shows the card's barcode to scan. */
object OpenScanAction : (MainScreen) -> Unit {
    override fun invoke(mainScreen: MainScreen) {
        mainScreen.sections.selectTab(mainScreen.cardsSection)
    }
}
