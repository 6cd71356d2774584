/*
 * Builds a popup screen for one terms link. A titled header carries a text action that closes the
 * screen, and a polling launcher's callback passes the link to the presenter's input handler. The
 * header serves as the main job and the launcher as both footer and status signal.
 */
package zenberix

import app.deeplink.toSpannableText
import app.factory.analyticsTracker
import app.factory.sessionManager
import app.transaction.PollingLauncher
import app.ui2.TitleAction
import app.ui2.TitledPopup
import core.BasePresenter
import app.core.close

class CguScreen(cguLink: String) : SectionDisposable(0) {

    private val header: TitledPopup

    private val cguContent: PollingLauncher

    private val presenter: HowItWorksScreen

    init {
        // One close action is shared by the header's text action and the presenter's back handler,
        // so both leave the screen the same way.
        val onClose: () -> Unit = { close() }
        header = TitledPopup(
            analyticsTracker.cguTitle.toSpannableText(),
            TitleAction.Item.TextAction(analyticsTracker.cguLinkText, onClose),
            null,
            10
        )
        // The callback reads presenter only when it runs, not when it is created, which lets it be
        // written before presenter is assigned.
        cguContent = PollingLauncher(15, null, null, null, null) { presenter.onInputSubmitted(cguLink) }
        // Created last because it needs the header's titleBar and cguContent's view.
        presenter = sessionManager.createFaqView(this, header.titleBar, cguContent.view)
        (presenter as BasePresenter).setOnBack(onClose)
    }

    override fun getMainJob() = header
    override fun getFooterSignal() = cguContent
    override fun getPresenter() = presenter

    /** The same content, as kind 0 disposes it (its status signal). */
    override fun getStatusSignal() = cguContent
}
