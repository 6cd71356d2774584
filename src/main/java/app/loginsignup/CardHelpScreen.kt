package app.loginsignup

import app.deeplink.toSpannableText
import app.factory.cacheStore
import app.factory.stringTable
import app.factory.viewInjector
import app.ui2.CardSectionView
import app.ui2.TitledPopup
import tech.skot.core.components.SKScreen

/**
 * "Where is my number", which the card sign-up's help opens: the loyalty card's picture showing
 * where its number stands, under a title bar whose close takes it away.
 */
class CardHelpScreen : SKScreen<WhereIsMyNumberScreen>() {

    private val actionBar = TitledPopup(
        ArrayList(toSpannableText(stringTable.labelMyCardNumber)),
        rightAction = CardSectionView.TitleAction.IconAction(cacheStore.closeIcon(), null) { dismiss() }
    )

    override val view: WhereIsMyNumberScreen = viewInjector.createActionBarScreen(this, actionBar.state)
}
