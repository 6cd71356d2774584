package app.dashboard

import app.base.BaseItem
import app.base.GroupVC
import app.base.NavigationHelper
import app.buttons.ActionButton2
import app.factory.ServicesKt
import app.loginsignup.PasswordStrengthPresenter
import app.subscription.AdvantagesProxy
import app.tabbar.TabBar
import app.transaction.PollingLauncher
import app.ui2.ItemSpec
import app.ui2.LabelledViewModel
import app.ui2.SelectionGroup
import app.ui2.SwitchVC
import app.widgets.WidgetVC
import cybetia.SessionSource

/**
 * Base screen that builds one component when constructed and disposes a set of sub-components
 * chosen by carType.
 */
abstract class ComponentRegistry : NavigationHelper {

    // Selects which component set this screen creates and disposes
    val carType: Int

    /**
     * Holds the factory result the constructor picked. Its type depends on which constructor ran
     * and on carType.
     */
    val component: Any

    /**
     * Values 1, 2, 3, 6, 7, 8 and 9 get dedicated components. Every other value, including 0, 4
     * and 5, gets connectedScreenComponent.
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

    /**
     * Only 5 gets the nav-drawer component here. Every other value gets screenComponent.
     */
    constructor(carType: Int) {
        this.carType = carType
        this.component =
            when (carType) {
                5 -> ServicesKt.userRepository.navDrawerScreenComponent(this)
                else -> ServicesKt.userRepository.screenComponent(this)
            }
    }

    /**
     * Final, so every subclass disposes through this per-carType table. Each branch calls
     * super.disposeComponents() last, so base cleanup runs after the sub-components. getItem() may
     * return null and is then skipped.
     */
    final override fun disposeComponents() {
        when (carType) {
            0 -> {
                getSessionComponent().dispose()
                getNotificationComponent().dispose()
                getAnalyticsComponent().dispose()
                getSettingsComponent().dispose()
                getAlertComponent().dispose()
                getPopupComponent().dispose()
                super.disposeComponents()
            }
            1 -> {
                getSessionComponent().dispose()
                getMenuComponent().dispose()
                getListComponent().dispose()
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
                getSessionComponent().dispose()
                getCardComponent().dispose()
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
                getTitleComponent().dispose()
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
            else -> {
                // Reached by 9 and by any carType not listed above.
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
     * disposeComponents calls only the getters in the branch for the current carType. A subclass's
     * other getters are never reached by it.
     */
    abstract fun getTitleComponent(): LabelledViewModel

    abstract fun getNavigationComponent(): BaseItem

    abstract fun getDialogComponent(): WidgetVC

    abstract fun getSessionComponent(): BaseItem

    abstract fun getNotificationComponent(): PollingLauncher

    abstract fun getAnalyticsComponent(): BaseItem

    abstract fun getHeaderComponent(): WidgetVC

    abstract fun getOfferComponent(): WidgetVC

    abstract fun getRewardComponent(): WidgetVC

    abstract fun getPromoComponent(): WidgetVC

    abstract fun getWalletComponent(): WidgetVC

    abstract fun getPlayerComponent(): WidgetVC

    abstract fun getTicketComponent(): WidgetVC

    abstract fun getLobbyComponent(): WidgetVC

    abstract fun getGameComponent(): WidgetVC

    abstract fun getBonusComponent(): WidgetVC

    abstract fun getRewardListComponent(): WidgetVC

    abstract fun getMenuComponent(): WidgetVC

    abstract fun getFilterComponent(): WidgetVC

    abstract fun getSearchComponent(): BaseItem

    abstract fun getListComponent(): WidgetVC

    abstract fun getDetailComponent(): SwitchVC

    abstract fun getSettingsComponent(): BaseItem

    abstract fun getGroupComponent(): GroupVC

    abstract fun getTabComponent(): TabBar

    abstract fun getFooterComponent(): BaseItem

    abstract fun getBadgeComponent(): TabBar

    abstract fun getCardComponent(): BaseItem

    abstract fun getInputComponent(): WidgetVC

    abstract fun getErrorComponent(): ItemSpec

    abstract fun getActionComponent(): ActionButton2

    abstract fun getProgressComponent(): WidgetVC

    abstract fun getHistoryComponent(): WidgetVC

    abstract fun getAlertComponent(): AdvantagesProxy

    abstract fun getTimerComponent(): SelectionGroup

    abstract fun getConfirmComponent(): ActionButton2

    abstract fun getCouponComponent(): SwitchVC

    abstract fun getReceiptComponent(): WidgetVC

    abstract fun getSummaryComponent(): BaseItem

    abstract fun getBannerListComponent(): PasswordStrengthPresenter

    abstract fun getPopupComponent(): BaseItem

    abstract fun getNavDrawerComponent(): BaseItem

    abstract fun getLogComponent(): SelectionGroup
}
