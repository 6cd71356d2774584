package faq

import components.LayoutNode
import core.BaseItem
import app.factory.Services.userRepository
import cybetia.SessionSource
import app.transaction.PollingLauncher

/**
 * Base for the screens whose content and children depend on [tabKind].
 */
abstract class FaqFidTabsBase(connectedState: SessionSource, val tabKind: Int) : BaseItem() {
    /**
     * Runs during base construction, before subclass properties exist, so repositories receive a
     * partly built this. Kinds outside 1..3, including 0, get default content.
     */
    val tabsContent: Any = when (tabKind) {
        1 -> userRepository.createHeaderContent(this, connectedState)
        2 -> userRepository.createSecondaryContent(this, connectedState)
        3 -> userRepository.createTertiaryContent(this, connectedState)
        else -> userRepository.createDefaultContent(this, connectedState)
    }

    /**
     * Each kind disposes only its own children, always before super.dispose(). Kinds other than 0,
     * 1 and 2 skip children entirely; loader may be null.
     */
    /** The loader of kinds 1 and 2; each kind gives its own. */
    open val loader: BaseItem? get() = null

    /** Kind 1's model (the type A offer's), under the names that its screen reads it by. */
    val holder: Any get() = tabsContent
    val statusSource: app.offers.OfferStatusSource get() = tabsContent as app.offers.OfferStatusSource

    /** Kind 1's parts, which its screen gives. */
    open val stateHolder: BaseItem? get() = null
    open val headerState: BaseItem? get() = null
    open val bottomBar: BaseItem? get() = null
    open val presenterView: tech.skot.core.components.SKComponentVC? get() = null

    /** The view and the model under the names that kind 3's screen (promos/MesPromosEmptyView) gives and reads them by. */
    open val listDel: tech.skot.core.components.SKComponentVC? get() = presenterView ?: contract

    /** Kind 0's view (the footer's), which it gives under this name. */
    open val contract: tech.skot.core.components.SKComponentVC? get() = null
    val connectedFlow: Any get() = tabsContent

    override fun viewProxy(): tech.skot.core.components.SKComponentVC? = listDel

    /** Runs [buildJob] in this component, with its loader shown where [withLoader] asks for it. */
    fun base(withLoader: Boolean, buildJob: suspend () -> Unit) = launchSafely(withLoader) { buildJob() }

    override fun dispose() {
        // Release the children that belong to this kind.
        when (tabKind) {
            0 -> {
                firstButton()?.dispose()
                secondButton()?.dispose()
                thirdButton()?.dispose()
                super.dispose()
            }
            1 -> {
                mainButton()?.dispose()
                loader?.dispose()
                mainList()?.dispose()
                super.dispose()
            }
            2 -> {
                topItem()?.dispose()
                middleItem()?.dispose()
                loader?.dispose()
                lowerItem()?.dispose()
                bottomItem()?.dispose()
                super.dispose()
            }
            else -> super.dispose()
        }
    }

    open fun mainList(): LayoutNode? = null

    open fun lowerItem(): BaseItem? = null

    open fun bottomItem(): BaseItem? = null

    open fun thirdButton(): PollingLauncher? = null

    open fun mainButton(): PollingLauncher? = null

    open fun topItem(): BaseItem? = null

    open fun firstButton(): PollingLauncher? = null

    open fun middleItem(): BaseItem? = null

    open fun secondButton(): PollingLauncher? = null
}
