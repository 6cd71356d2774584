/*
 * Builds the preferences screen: the init block creates a back popup, three toggle sections, a
 * newsletter switch and a navigation state. It hands their nodes to sessionManager.createScreen to
 * get the presenter, then records a page view and starts observing user infos. Clicks on the
 * notifications, promotions and personal data rows call the presenter's onConfirm, onCancel and
 * onClick. Turning the switch stores the choice through preferences.setEnabled in a task, while
 * each emission of the user-infos flow sets the switch back to the stored opt-in. On every resume,
 * the two section states are read again from preferences.
 */
package app.preferences

import app.actions.ServiceLocator
import app.core.AppScope
import app.factory.analyticsTracker
import app.factory.cacheStore
import app.factory.sessionManager
import app.tracking.AnalyticsSink
import app.tracking.PageTracker
import app.ui2.CardSectionView.TitleAction
import app.ui2.TitledPopup
import app.ui2.ToggleItem
import app.ui2.ToggleSection
import components.BasePresenter
import components.NavigationState
import cybetia.SessionSource
import tech.skot.core.view.skSpannedString

class MyPreferencesScreen(connectedState: SessionSource) : PreferencesScreenBase(connectedState) {

    val backNavigation: TitledPopup
    val notificationsRow: ToggleSection
    val toggleRow: ToggleItem
    val promotionsRow: ToggleSection
    val personalDataRow: ToggleSection
    val userPreferences: NavigationState
    val presenter: app.preferences.SettingsStore

    init {
        // One back action serves both the popup's icon and the presenter's setOnBack.
        val onBack = { dismiss() }

        backNavigation = TitledPopup(
            titleProvider = skSpannedString { a(analyticsTracker.preferencesTitle) },
            action = TitleAction.IconAction(cacheStore.getBackIcon(), null, onBack)
        )

        // The click lambda reads presenter, which is only assigned further down this block, so it
        // relies on clicks arriving after init has finished.
        notificationsRow = ToggleSection(
            analyticsTracker.getNotificationsTitle(),
            analyticsTracker.getNotificationsLabelOn(),
            analyticsTracker.getNotificationsLabelOff(),
            false,
        ) { presenter.onConfirm() }

        toggleRow = ToggleItem(analyticsTracker.getToggleTitle()) { enabled ->
            launchTask {
                preferences.setEnabled(enabled)
            }
        }

        promotionsRow = ToggleSection(
            analyticsTracker.getPromotionsTitle(),
            analyticsTracker.getPromotionsLabelOn(),
            analyticsTracker.getPromotionsLabelOff(),
            false,
        ) { presenter.onCancel() }

        // Only a title: its on and off labels are empty and it starts unselected.
        personalDataRow = ToggleSection(analyticsTracker.getPersonalDataTitle(), { presenter.onClick() }, 14)

        userPreferences = NavigationState()

        // promotionsRow supplies the geolocation slot, and toggleRow supplies the promotions slot.
        // In order: the screen, the action bar, geolocation, the loader, notifications, personal data, promotions.
        presenter = sessionManager.createScreen(
            this,
            backNavigation.titleBar,
            promotionsRow.toggleNode,
            userPreferences.loader,
            notificationsRow.toggleNode,
            personalDataRow.toggleNode,
            toggleRow.item,
        )

        ServiceLocator
            .getService(AppScope.rootScope, PageTracker::class.java)
            .trackPage("wq9lc8")

        (presenter as BasePresenter).setOnBack(onBack)

        // A null newsletter opt-in shows the switch unchecked.
        observe(preferences.userInfosFlow()) { userInfos ->
            toggleRow.item.selectionState.setChecked(userInfos.optInNewsLetter == true)
        }
    }

    /** The screen's loader and its view. */
    override fun e() = userPreferences
    /**
     * Returns the presenter built in init.
     */
    override fun itemDelegate() = presenter

    override fun onResume() {
        super.onResume()

        launchTask {
            // The notifications row takes both its enabled state and its label from getDefault():
            // true shows labelOn and false shows labelOff.
            val default = preferences.getDefault()
            notificationsRow.toggleNode.setEnabled(default)
            notificationsRow.toggleNode.setLabel(if (default) notificationsRow.labelOn else notificationsRow.labelOff)

            // The same value is also sent as the user_notificationStatus property, as "true" or
            // "false".
            ServiceLocator.getService(
                AppScope.rootScope,
                AnalyticsSink::class.java
            ).trackProperty(
                "user_notificationStatus", default.toString()
            )

            // The promotions row is refreshed the same way from isEnabled(), after the
            // notifications row.
            val enableToggle = preferences.isEnabled()
            promotionsRow.toggleNode.setEnabled(enableToggle)
            promotionsRow.toggleNode.setLabel(if (enableToggle) promotionsRow.labelOn else promotionsRow.labelOff)
        }
    }
}
