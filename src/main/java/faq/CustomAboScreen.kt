/*
 * Screen config for a custom subscription offer: a titled popup whose text action closes the
 * caisse navigator, two polling launchers whose buttons are handed to the presenter, and a
 * navigation state for progress.
 */
package faq

import buttons.ButtonSpec
import app.ui2.CardSectionView as TitleBar
import app.ui2.TitledPopup
import core.NavigationState
import core.Navigator
import di.analyticsTracker
import di.sessionManager
import cybetia.SessionSource
import app.transaction.PollingLauncher
import strings.toSpannableText

class CustomAboScreen(connectedStateContract: SessionSource) : ServiceConfig(0) {

    override val toolbar = analyticsTracker.let {
        TitledPopup(
            it.customAboTitle().toSpannableText(),
            null,
            TitleBar.TitleAction.TextAction(it.closeLabel()) { Navigator.caisseActions.close() },
        )
    }

    override val headerState = PollingLauncher { Navigator.caisseActions.close() }

    override val progressState = NavigationState()

    /**
     * Closes the current caisse screen first, then opens the offer categories state with the same
     * session source.
     */
    override val refreshState = PollingLauncher {
        Navigator.caisseActions.close()
        open(OfferCategoriesState(connectedStateContract))
    }

    /**
     * Declared last because it reads toolbar, headerState and refreshState, which Kotlin
     * initializes in declaration order; the ButtonSpec casts throw if a launcher's presenter is
     * another type.
     */
    override val presenter = sessionManager.customAboPresenter(
        this,
        toolbar.titleBar,
        headerState.presenter as ButtonSpec,
        refreshState.presenter as ButtonSpec,
    )
}
