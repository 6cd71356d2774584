/*
 * Builds the home footer item. Four PollingLauncher sections each pair a button from the analytics
 * tracker with a navigation action. Their action buttons and the sponsorship callback go to the
 * session manager, which returns the adapter this item exposes. Release tears down the four
 * sections before the base item.
 */
package app.bridge

import app.buttons.ButtonSpec
import app.factory.MainServices
import app.items.BaseItem
import app.items.ItemDelegate
import app.offers4.NavigateAction
import app.transaction.PollingLauncher

class HomeFooterSection(
    onSponsorshipTap: () -> Unit,
    onFaqTap: NavigateAction,
    onHeaderTap: NavigateAction,
    onLegalTap: NavigateAction,
    onFooterTap: NavigateAction,
) : BaseItem() {

    /**
     * Each launcher must be declared before adapter, because its actionButton is read when adapter
     * is initialised.
     */
    private val headerSection = PollingLauncher(button = MainServices.analyticsTracker.facebookButton(), onClickMethod = onHeaderTap)
    private val faqSection = PollingLauncher(button = MainServices.analyticsTracker.faqButton(), onClickMethod = onFaqTap)
    private val legalSection = PollingLauncher(button = MainServices.analyticsTracker.instagramButton(), onClickMethod = onLegalTap)
    private val footerSection = PollingLauncher(button = MainServices.analyticsTracker.youtubeButton(), onClickMethod = onFooterTap)

    /**
     * Each actionButton is cast to ButtonSpec, so a value of any other type throws
     * ClassCastException while this item is being constructed.
     */
    private val adapter: HomeFooterAdapter = MainServices.sessionManager.homeFooter(
        facebookButton = headerSection.actionButton as ButtonSpec,
        faqButton = faqSection.actionButton as ButtonSpec,
        instagramButton = legalSection.actionButton as ButtonSpec,
        youtubeButton = footerSection.actionButton as ButtonSpec,
        onSponsorshipTap = onSponsorshipTap
    )

    override fun getAdapter(): ItemDelegate = adapter

    override fun release() {
        headerSection.release()
        faqSection.release()
        legalSection.release()
        footerSection.release()
        super.release()
    }
}

/** The home footer under the name that the promos tab gives it. */
typealias Shortcuts = HomeFooterSection
