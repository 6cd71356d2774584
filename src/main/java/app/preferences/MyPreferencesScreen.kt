package app.preferences

import app.actions.ServiceLocator
import app.core.AppScope
import app.deeplink.wrap
import app.factory.analyticsTracker
import app.factory.cacheStore
import app.factory.sessionManager
import app.tracking.AnalyticsSink
import app.tracking.PageTracker
import app.ui2.ActionBar.TitleAction
import app.ui2.TitledPopup
import app.ui2.ToggleItem
import app.ui2.ToggleSection
import components.BasePresenter
import components.NavigationState
import cybetia.SessionSource

class MyPreferencesScreen(connectedState: SessionSource) : PreferencesScreenBase(connectedState) {

    val backNavigation: TitledPopup
    val notificationsRow: ToggleSection
    val toggleRow: ToggleItem
    val promotionsRow: ToggleSection
    val personalDataRow: ToggleSection
    val userPreferences: NavigationState
    val presenter: app.preferences.SettingsStore

    /**
     * Every row must exist before createScreen, which takes their nodes. The presenter used in the
     * toggle lambdas is only read when a toggle changes, after init has finished.
     */
    init {
        val onBack = { goBack() }

        backNavigation = TitledPopup(
            titleProvider = analyticsTracker.getPreferencesTitle().wrap(),
            action = TitleAction.IconAction(cacheStore.getBackIcon(), null, onAction = onBack)
        )

        notificationsRow = ToggleSection(
            titleProvider = analyticsTracker.getNotificationsTitle(),
            labelOnProvider = analyticsTracker.getNotificationsLabelOn(),
            labelOffProvider = analyticsTracker.getNotificationsLabelOff(),
            initialState = false,
            onToggleChanged = { presenter.onReload() }
        )

        toggleRow = ToggleItem(
            titleProvider = analyticsTracker.getToggleTitle(),
            onToggleChanged = {
                launchTask {
                    // The change is saved asynchronously. The switch state then comes back through
                    // userInfosFlow.
                    preferences.setEnabled(it)
                }
            }
        )

        promotionsRow = ToggleSection(
            titleProvider = analyticsTracker.getPromotionsTitle(),
            labelOnProvider = analyticsTracker.getPromotionsLabelOn(),
            labelOffProvider = analyticsTracker.getPromotionsLabelOff(),
            initialState = false,
            onToggleChanged = { presenter.onPromotions() },
        )

        personalDataRow = ToggleSection(
            titleProvider = analyticsTracker.getPersonalDataTitle(),
            onClick = { presenter.onPersonalData() },
        )

        userPreferences = NavigationState()

        // promotionsRow supplies the geolocation slot, and toggleRow supplies the promotions slot.
        presenter = sessionManager.createScreen(
            screen = this,
            actionBar = backNavigation.titleBar,
            geolocation = promotionsRow.toggleNode,
            loader = userPreferences.loader,
            notifications = notificationsRow.toggleNode,
            personalData = personalDataRow.toggleNode,
            promotions = toggleRow.item,
        )

        ServiceLocator
            .getService(AppScope.rootScope, PageTracker::class.java)
            .trackPage("wq9lc8")

        (presenter as BasePresenter).setOnBack(onBack)

        // A null promotionsOptIn shows the switch unchecked.
        observeFlow(preferences.userInfosFlow()) { userInfos ->
            toggleRow.item.selectionState.setChecked(userInfos.promotionsOptIn == true)
        }
    }

    /**
     * These must stay below the init block, which assigns the values they read.
     */
    override val navigationState = userPreferences
    override val itemDelegate = presenter

    override fun onResume() {
        super.onResume()

        // Both states are read again on every resume because they can change outside the app.
        launchTask {
            val default = preferences.getDefault()
            notificationsRow.toggleNode.setEnabled(default)
            notificationsRow.toggleNode.setLabel(if (default) notificationsRow.labelOn else notificationsRow.labelOff)

            // Records the same value as the string "true" or "false".
            ServiceLocator.getService(
                AppScope.rootScope,
                AnalyticsSink::class.java
            ).trackProperty(
                "user_notificationStatus", default.toString()
            )

            val enableToggle = preferences.isEnabled()
            promotionsRow.toggleNode.setEnabled(enableToggle)
            promotionsRow.toggleNode.setLabel(if (enableToggle) promotionsRow.labelOn else promotionsRow.labelOff)
        }
    }
}
