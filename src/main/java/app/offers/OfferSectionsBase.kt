/*
 * Base for section-based offer items. The constructor chooses a kind and builds its state model
 * from userRepository, and subclasses supply sections by overriding the getters, which return null
 * by default. dispose releases the sections that the kind lists and then calls the base dispose.
 */
package app.offers

import app.button.ActionButton2
import app.factory.rootState
import app.factory.userRepository
import app.brirorix.cardselect.CardSummaryPresenter
import app.screen.BaseItem
import app.transaction.PollingLauncher
import app.ui2.ButtonBarSection
import cybetia.SessionProvider
import cybetia.SessionSource
import payment.popin.PaymentTypePopin

/**
 * Base of a screen made of sections; the kind chooses which sections are disposed with it.
 */
abstract class OfferSectionsBase : BaseItem {
    /**
     * Set once by a constructor; it picks both the model and which getters dispose reads.
     */
    private val kind: Int
    private val sectionValue: Any
    protected open val section: Any get() = sectionValue

    /** The kind's model, under the name that the type A offer's clip reads it by. */
    val declaration: Any get() = section

    constructor(connectedState: SessionSource, kind: Int) {
        this.kind = kind
        // Kind 1 gets the summary state and kind 2 the full state. Kind 0 and any other number get
        // the basic state, so kind 5 also disposes like kind 3.
        sectionValue = when (kind) {
            1 -> rootState.userRepository.createSummaryState(connectedState)
            2 -> rootState.userRepository.createFullState(connectedState)
            else -> rootState.userRepository.createBasicState(connectedState)
        }
    }

    /**
     * The session provider form always has kind 3 and a state built from that provider.
     */
    constructor(calbeRixState: SessionProvider) {
        kind = 3
        sectionValue = rootState.userRepository.createCalbeRixState(calbeRixState)
    }

    /** The child item between the sections, and the component's own view and navigation, where a kind has them. */
    open fun getChildItem(): BaseItem? = null
    open fun getContent(): tech.skot.core.components.SKComponentVC? = null
    /**
     * The view comes from getContent, so it is null unless a subclass overrides that.
     */
    override fun view(): tech.skot.core.components.SKComponentVC? = getContent()
    open fun getNavigationState(): Any? = null
    open val pageState: Any? get() = null

    open fun getHeaderSection(): BaseItem? = null
    open fun getTipSection(): PollingLauncher? = null
    open fun getStoreSection(): BaseItem? = null
    open fun getCouponSection(): ButtonBarSection? = null
    open fun getPromoSection(): PollingLauncher? = null
    open fun getReceiptSection(): PaymentTypePopin? = null
    open fun getCardSection(): CardSummaryPresenter? = null
    open fun getInfoSection(): PollingLauncher? = null
    open fun getTrailerSection(): BaseItem? = null
    open fun getFooterSection(): BaseItem? = null
    open fun getMessageSection(): BaseItem? = null
    open fun getQuizSection(): BaseItem? = null
    open fun getExtraSection(): PollingLauncher? = null
    open fun getBonusSection(): PollingLauncher? = null
    open fun getProgressSection(): ActionButton2? = null
    open fun getRewardsSection(): PollingLauncher? = null

    /**
     * Final, so every subclass is released by this list. A section that a subclass returns but its
     * kind does not list, such as a card section under kind 1, is not disposed here, and null
     * getters are skipped.
     */
    final override fun dispose() {
        when (kind) {
            0 -> {
                getChildItem()?.dispose()
                getMessageSection()?.dispose()
                getQuizSection()?.dispose()
            }
            1 -> {
                getHeaderSection()?.dispose()
                getStoreSection()?.dispose()
                getExtraSection()?.dispose()
                getBonusSection()?.dispose()

                getChildItem()?.dispose()
            }
            2 -> {
                getHeaderSection()?.dispose()
                getCouponSection()?.dispose()
                getTipSection()?.dispose()
                getPromoSection()?.dispose()
                getTrailerSection()?.dispose()
                getProgressSection()?.dispose()

                getChildItem()?.dispose()

                getReceiptSection()?.dispose()
                getInfoSection()?.dispose()
                getCardSection()?.dispose()
            }
            else -> {
                getRewardsSection()?.dispose()

                getChildItem()?.dispose()

                getFooterSection()?.dispose()
            }
        }
        // The base item is disposed last, after all of the kind's sections.
        super.dispose()
    }
}
