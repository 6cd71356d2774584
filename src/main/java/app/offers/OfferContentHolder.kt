/*
 * Builds an offer row with a primary button that runs OpenLinkAction and a secondary button that
 * runs onSecondaryClick, then asks sessionManager for content built from both buttons' specs.
 */
package app.offers

import app.factory.analyticsTracker
import app.factory.sessionManager
import app.offers4.OpenOfferScreenAction
import app.screen.BaseItem
import app.screen.ItemDelegate
import app.transaction.PollingLauncher
import loyalty.card.BaseRow
import prompt.ImageWithFallback

class OfferContentHolder(
    image: ImageWithFallback,
    section: String?,
    type: String,
    s: String?,
    textContent: String?,
    state: Boolean,
    onOpen: OpenOfferScreenAction,
    onSecondaryClick: () -> Unit,
) : BaseRow(3) {

    private val onOpen: () -> Unit = onOpen
    /** The offer opened, as a type E card's primary button asks (OpenLinkAction). */
    fun onErrorCta() = onOpen()
    /**
     * Type "E" always gets the default title. Other types use s and fall back to the default when
     * s is null, so type "B" with s "Shop" shows "Shop".
     */
    private val primaryButton = PollingLauncher(title = (if (type == "E") analyticsTracker.defaultOfferButtonTitle() else (if (s == null) analyticsTracker.defaultOfferButtonTitle() else s)), onClick = OpenLinkAction(type, this, textContent, state))
    private val secondaryButton = PollingLauncher(title = analyticsTracker.secondaryButtonTitle(), onClick = onSecondaryClick)
    /**
     * Declared after both buttons because it reads their buttonSpec during initialization.
     */
    private val content = sessionManager.createOfferContent(primaryButton.buttonSpec, secondaryButton.buttonSpec, section, image)

    override fun getPrimaryButton(): PollingLauncher = primaryButton
    override fun getSecondaryButton(): BaseItem = secondaryButton

    override fun getItemDelegate(): ItemDelegate = content
}
