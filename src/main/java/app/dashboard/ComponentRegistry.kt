/*
 * Builds one screen's component, chosen by an integer kind, and later disposes that kind's set of
 * parts. Each constructor stores the kind in carType and asks ServicesKt.userRepository for the
 * matching component. The model, interactor and component properties all return that one object.
 * disposeComponents branches on the same carType, disposes each part through an open getter and
 * then runs the inherited disposal. A subclass must therefore override every non-null getter that
 * its kind's branch calls. Those getters throw UnsupportedOperationException through absent()
 * unless overridden, while the nullable ones return null by default.
 */
package app.dashboard

import tech.skot.core.components.SKComponent
import app.base.NavigationHelper
import app.factory.ServicesKt
import cybetia.SessionSource

/**
 * Holds no state besides carType and component, and whichever constructor runs sets each of them
 * once.
 */
abstract class ComponentRegistry : NavigationHelper {

    /** The screen's model, as the model injector built it. */
    open val model: Any get() = component

    /** A getter that this screen's component set doesn't hold; disposeComponents never reaches it. */
    private fun absent(): Nothing = throw UnsupportedOperationException()

    // Selects which component set this screen creates and disposes
    val carType: Int

    /**
     * Typed Any, so callers must cast it to the model type they expect; all three constructors
     * assign it exactly once.
     */
    open val component: Any

    /**
     * Kinds 1, 2, 3 and 6 to 9 each have their own factory here. Any other value, including 0, 4,
     * 5 and 10, gets connectedScreenComponent, but disposal still follows the branch for the
     * stored number. For example, carType 4 builds a connected screen component yet disposes
     * navigation, session, search, item and banner list.
     */
    constructor(connectedState: SessionSource, carType: Int) {
        this.carType = carType
        this.component =
            when (carType) {
                1 -> ServicesKt.userRepository.historyScreenComponent(this, connectedState)
                2 -> ServicesKt.userRepository.timerScreenComponent(this, connectedState)
                3 -> ServicesKt.userRepository.progressScreenComponent(this, connectedState)
                6 -> ServicesKt.userRepository.lobbyScreenComponent(this, connectedState)
                7 -> ServicesKt.userRepository.couponScreenComponent(this, connectedState)
                8 -> ServicesKt.userRepository.summaryScreenComponent(this, connectedState)
                9 -> ServicesKt.userRepository.badgeScreenComponent(this, connectedState)
                else -> ServicesKt.userRepository.connectedScreenComponent(this, connectedState)
            }
    }

    /** The customer-service receipts' list (faq.FaqContactTdcScreen2): kind 10, the receipts' claim model. */
    constructor(connectedState: SessionSource) {
        // Fixed to 10, so disposeComponents takes the action bar, message manager, item list and
        // button branch.
        this.carType = 10
        // Unlike the other factories, this one receives coroutineContext and not the registry
        // itself.
        this.component = ServicesKt.userRepository.createTdcScreenModel(coroutineContext, connectedState)
    }

    /** The screen's model, under the name that kind 10's screen reads it by. */
    val interactor: Any get() = component

    /**
     * Only kind 5 has its own factory in this constructor; every other number gets the plain
     * screenComponent, while disposal still branches on the stored value.
     */
    constructor(carType: Int) {
        this.carType = carType
        this.component =
            when (carType) {
                // Kind 5's disposal reads getDialogComponent, which by default returns the banner
                // when that is an SKComponent, and otherwise throws.
                5 -> ServicesKt.userRepository.navDrawerScreenComponent(this)
                else -> ServicesKt.userRepository.screenComponent(this)
            }
    }

    /**
     * Declared final, so a subclass changes what gets disposed only by overriding the getters,
     * never this order.
     */
    final override fun disposeComponents() {
        when (carType) {
            // No constructor has a case for 0, so kind 0 gets the connected or the plain default
            // component, depending on which constructor received it.
            0 -> {
                getSessionComponent().dispose()
                getNotificationComponent().dispose()
                getAnalyticsComponent().dispose()
                getSettingsComponent().dispose()
                getAlertComponent().dispose()
                getPopupComponent().dispose()
                // Runs last in every branch, after the kind's own parts; if any getter above
                // throws, this call is never reached.
                super.disposeComponents()
            }
            1 -> {
                getSessionComponent().dispose()
                getMenuComponent().dispose()
                getListComponent().dispose()
                // getItem may return null, and the safe call then skips it; the other getters here
                // are non-null and must be overridden.
                getItem()?.dispose()
                getHistoryComponent().dispose()
                super.disposeComponents()
            }
            2 -> {
                getNavigationComponent().dispose()
                getFilterComponent().dispose()
                getDetailComponent().dispose()
                getTimerComponent().dispose()
                getLogComponent().dispose()
                super.disposeComponents()
            }
            3 -> {
                getNavigationComponent().dispose()
                // The card getter returns Any, so the next line's hard cast throws
                // ClassCastException unless the override returns an SKComponent.
                getSessionComponent().dispose()
                (getCardComponent() as SKComponent<*>).dispose()
                getItem()?.dispose()
                getProgressComponent().dispose()
                super.disposeComponents()
            }
            4 -> {
                getNavigationComponent().dispose()
                getSessionComponent().dispose()
                getSearchComponent().dispose()
                getItem()?.dispose()
                getBannerListComponent().dispose()
                super.disposeComponents()
            }
            5 -> {
                getDialogComponent().dispose()
                getItem()?.dispose()
                getNavDrawerComponent().dispose()
                super.disposeComponents()
            }
            6 -> {
                getNavigationComponent().dispose()
                getSessionComponent().dispose()
                getHeaderComponent().dispose()
                getOfferComponent().dispose()
                getRewardComponent().dispose()
                getPromoComponent().dispose()
                getWalletComponent().dispose()
                getPlayerComponent().dispose()
                getTicketComponent().dispose()
                getLobbyComponent().dispose()
                getGameComponent().dispose()
                getBonusComponent().dispose()
                getRewardListComponent().dispose()
                getItem()?.dispose()
                super.disposeComponents()
            }
            7 -> {
                getHeaderComponent().dispose()
                getNavigationComponent().dispose()
                getItem()?.dispose()
                getCouponComponent().dispose()
                getReceiptComponent().dispose()
                super.disposeComponents()
            }
            8 -> {
                getNavigationComponent().dispose()
                getSessionComponent().dispose()
                getGroupComponent().dispose()
                getItem()?.dispose()
                getInputComponent().dispose()
                getActionComponent().dispose()
                getConfirmComponent().dispose()
                getSummaryComponent().dispose()
                super.disposeComponents()
            }
            // Kind 10's parts come from getters that return BaseItem instead of SKComponent.
            10 -> {
                getActionBar().dispose()
                getMessageManager().dispose()
                getItemList().dispose()
                // The next line uses a safe cast: a null navigation state (the default) or one of
                // another type is skipped without error.
                getButton().dispose()
                (getNavigationState() as? components.BaseItem)?.dispose()
                super.disposeComponents()
            }
            else -> {
                // Reached by kind 9 and any unlisted number. For example, carType 9 creates
                // badgeScreenComponent and here disposes tab, footer, badge, item and error.
                getTabComponent().dispose()
                getFooterComponent().dispose()
                getBadgeComponent().dispose()
                getItem()?.dispose()
                getErrorComponent().dispose()
                super.disposeComponents()
            }
        }
    }

    /**
     * No branch of disposeComponents calls this getter, nor getLoaderComponent below.
     */
    open fun getTitleComponent(): SKComponent<*> = absent()

    /**
     * Read by the branches for kinds 2, 3, 4, 6, 7 and 8.
     */
    open fun getNavigationComponent(): components.BaseItem = absent()

    /** A screen that gives its button as its banner (the onboarding's geolocation request) gives it here too. */
    open fun getDialogComponent(): SKComponent<*> = getBannerComponent() as? SKComponent<*> ?: absent()

    /**
     * Read by the branches for kinds 0, 1, 3, 4, 6 and 8.
     */
    open fun getSessionComponent(): components.BaseItem = absent()

    open fun getNotificationComponent(): components.BaseItem = absent()

    open fun getAnalyticsComponent(): SKComponent<*> = absent()

    open fun getHeaderComponent(): components.BaseItem = absent()

    open fun getLoaderComponent(): SKComponent<*> = absent()

    open fun getOfferComponent(): SKComponent<*> = absent()

    open fun getRewardComponent(): SKComponent<*> = absent()

    open fun getPromoComponent(): SKComponent<*> = absent()

    open fun getWalletComponent(): SKComponent<*> = absent()

    open fun getPlayerComponent(): SKComponent<*> = absent()

    open fun getTicketComponent(): SKComponent<*> = absent()

    open fun getLobbyComponent(): SKComponent<*> = absent()

    open fun getGameComponent(): SKComponent<*> = absent()

    open fun getBonusComponent(): SKComponent<*> = absent()

    open fun getRewardListComponent(): SKComponent<*> = absent()

    open fun getMenuComponent(): SKComponent<*> = absent()

    open fun getFilterComponent(): SKComponent<*> = absent()

    open fun getSearchComponent(): components.BaseItem = absent()

    open fun getListComponent(): SKComponent<*> = absent()

    open fun getDetailComponent(): SKComponent<*> = absent()

    open fun getSettingsComponent(): SKComponent<*> = absent()

    open fun getGroupComponent(): SKComponent<*> = absent()

    open fun getTabComponent(): SKComponent<*> = absent()

    open fun getFooterComponent(): SKComponent<*> = absent()

    open fun getBadgeComponent(): SKComponent<*> = absent()

    /**
     * Typed Any, so branch 3 casts it; an override for kind 3 must return an SKComponent.
     */
    open fun getCardComponent(): Any = absent()

    open fun getInputComponent(): SKComponent<*> = absent()

    open fun getErrorComponent(): SKComponent<*> = absent()

    open fun getActionComponent(): SKComponent<*> = absent()

    open fun getProgressComponent(): SKComponent<*> = absent()

    open fun getHistoryComponent(): SKComponent<*> = absent()

    open fun getAlertComponent(): SKComponent<*> = absent()

    open fun getTimerComponent(): SKComponent<*> = absent()

    open fun getConfirmComponent(): SKComponent<*> = absent()

    open fun getCouponComponent(): SKComponent<*> = absent()

    open fun getReceiptComponent(): SKComponent<*> = absent()

    open fun getSummaryComponent(): SKComponent<*> = absent()

    open fun getBannerListComponent(): SKComponent<*> = absent()

    open fun getPopupComponent(): SKComponent<*> = absent()

    open fun getNavDrawerComponent(): SKComponent<*> = absent()

    open fun getLogComponent(): SKComponent<*> = absent()

    /** Kind 10's parts: its action bar, alert, list, no-receipt button and view. */
    open fun getActionBar(): components.BaseItem = absent()

    open fun getMessageManager(): components.BaseItem = absent()

    open fun getItemList(): components.BaseItem = absent()

    open fun getButton(): components.BaseItem = absent()

    open fun getScreenView(): tech.skot.core.components.SKComponentVC? = null

    /** The parts that a kind's screen gives under other names and that no disposal reads. */
    open fun getBannerComponent(): Any? = null

    /**
     * Read only by kind 10's disposal, through a safe cast.
     */
    open fun getNavigationState(): Any? = null

    /** The screen's view, where a kind's screen gives it under this name (kind 7's, the review's comment screen). */
    open val presenterHub: tech.skot.core.components.SKComponentVC? get() = null

    /**
     * presenterHub takes precedence, and getScreenView is read only when it is null; with neither
     * overridden, the result is null.
     */
    override fun getPresenter(): tech.skot.core.components.SKComponentVC? = presenterHub ?: getScreenView()
}
