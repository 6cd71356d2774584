/*
 * Builds one sponsorship subtitle row whose tap opens an informational alert through a
 * MessageManager the row owns.
 */
package app.sponsorship

import app.factory.strings
import app.factory.viewInjector
import app.ui.alert.AlertButton
import app.dialog.MessageManager
import app.ui2.LayoutSection

internal class SubTitleScreen(title: String) : LayoutSection() {
    /**
     * Must be declared before screen, whose initializer reads alertManager.view.
     */
    val alertManager = MessageManager()

    val screen: SponsorshipSubTitleView = viewInjector
        .sponsorshipSubTitle(
            alertManager.view,
            {
                // Uses a null first argument and strings.subTitleInfo, with a single simple button
                // labelled strings.alertButton.
                alertManager.show(
                    null,
                    strings.subTitleInfo,
                    true,
                    mainButton = AlertButton.Simple(strings.alertButton, null),
                )
            },
            title
        )

    /**
     * SponsorshipSubTitleView extends SKComponentVC, so this cast matches the declared type of
     * screen.
     */
    override fun viewProxy() = screen as? tech.skot.core.components.SKComponentVC
}

/** The sponsorship list's subtitle row (its alert, tap and title), as the row asks the view injector for it. */
private fun app.factory.ComponentFactory.sponsorshipSubTitle(alert: tech.skot.core.components.presented.SKAlertVC, onTap: () -> Unit, title: String) =
    createAlertView(alert, onTap, title)
