package app.dashboard

import app.actions.ServiceLocator
import app.core.AppScope
import app.factory.ServicesKt
import app.factory.icons
import app.factory.strings
import app.factory.viewInjector
import app.tracking.AnalyticsSink
import app.tracking.EventTracker
import app.tracking.PageName
import tech.skot.core.components.SKScreen as NavigationHelper
import cybetia.ProfileRef
import components.push

/**
 * The scope is created during construction, from this screen and the profile.
 */
abstract class BaseScreen<V : AccountViewProxy>(connectedState: ProfileRef) : NavigationHelper<V>() {
    val scope: MainPresenter = ServicesKt.models.myAccount(this, connectedState)

    final override fun dispose() {
        // Subclasses must implement DashboardRef, or disposal fails with a ClassCastException.
        val host = this as DashboardRef
        host.profileSection.dispose()
        host.dialogController.dispose()
        host.rateCard.dispose()
        host.faqCard.dispose()
        host.rewardsCard.dispose()
        host.ordersCard.dispose()
        host.logoutCard.dispose()
        host.helpCard.dispose()
        host.referralCard.dispose()
        host.contactCard.dispose()
        host.badgeCard.dispose()
        // stateHolder may be null, so it is disposed only when present.
        val stateHolder = host.stateHolder
        stateHolder?.dispose()
        host.presenterState.dispose()
        // The parent is disposed last, after every child component.
        super.dispose()
    }

    /**
     * Each resume reports "account_manager" to both trackers, looking each one up again through
     * the service locator.
     */
    final override fun onResume() {
        super.onResume()
        (ServiceLocator.getService(
            AppScope.instance,
            AnalyticsSink::class.java
        ) as AnalyticsSink).trackPageName(
            PageName.account,
            "account_manager",
            null
        )
        (ServiceLocator.getService(
            AppScope.instance,
            EventTracker::class.java
        ) as EventTracker).trackLabel("account_manager")
    }
}

/** The account tab's view contract, as its base names it. */
typealias AccountViewProxy = WantedTabView

/** The account tab screen's parts, which its base releases with it and its actions read. */
interface DashboardRef {
    val connectedState: cybetia.SessionSource
    val scope: MainPresenter
    val presenterState: tech.skot.core.components.presented.a_2
    val profileSection: subscription.AccountHeader
    val dialogController: components.BaseItem
    val rateCard: app.ui2.ActionButton
    val faqCard: app.ui2.ActionButton
    val rewardsCard: app.ui2.ActionButton
    val ordersCard: app.ui2.ActionButton
    val logoutCard: app.ui2.ActionButton
    val helpCard: app.ui2.ActionButton
    val referralCard: app.ui2.ActionButton
    val contactCard: app.ui2.ActionButton
    val badgeCard: app.ui2.ActionButton
    val stateHolder: components.BaseItem?
}

/** The account tab's dashboard screen, as the deep links read its parts. */
typealias DashboardViewModel = DashboardRef

/** The account tab's model, as its base asks the model injector for it: in the screen's scope. */
fun app.factory.EndTripRepository.myAccount(screen: components.BaseItem, connectedState: ProfileRef): MainPresenter =
    createMyAccountScreenModel(screen.coroutineContext, connectedState)

/**
 * The account tab (the main screen's fourth tab): the subscription card, the rows of the account
 * pages and the user's name, over the account model that its base asks for. A row opens its page
 * over the tab (the drive and app-review rows open their store pages through the view); the card
 * opens the subscription's page; "modify" opens the user's information, "disconnect" logs the user
 * out; the paperless row opens the paperless receipts' consent, whose change the tab then tells.
 */
class AccountScreen(override val connectedState: cybetia.SessionSource) : BaseScreen<WantedTabView>(connectedState), DashboardRef {
    override val presenterState = tech.skot.core.components.presented.a_2()
    override val dialogController = app.dialog.MessageManager()
    override val stateHolder = tech.skot.core.components.SKLoader()
    override val profileSection = subscription.AccountHeader { push(subscription2.AccountScreen(connectedState)) }

    override val rateCard = row(icons.atomIconAccountLineRateDrawable, strings.accountAppreviewLink) { view.onStart() }
    override val faqCard = row(icons.atomIconAccountLineAssistanceDrawable, strings.accountFaqLink) {
        push(faq.FaqListScreen())
    }
    override val rewardsCard = row(icons.atomIconAccountLineChartsDrawable, strings.accountDashboardLink) {
        push(app.dashboard.product.DashboardScreen(connectedState as cybetia.ConnectedState))
    }
    override val badgeCard = row(icons.carteClientSmallDrawable, strings.accountMaCarteLink) { push(card.api.MyCardScreen(connectedState)) }
    override val contactCard = row(icons.atomIconDriveDrawable, strings.accountCasinodriveLink) { view.onFinish() }
    override val referralCard = row(icons.atomIconAccountLineInviteDrawable, strings.accountParrainagesLink) {
        push(app.sponsorship.SponsorshipListViewModel(connectedState, 0))
    }
    override val helpCard = row(icons.atomIconAccountFillDematEcoCopyDrawable, strings.accountDematLink) {
        components.CaisseActions.root.push(oblavio.DematConsentScreen(connectedState, "viaAccount", ToggleHandler(this)))
    }
    override val logoutCard = row(icons.atomIconAccountLineNotifDrawable, strings.accountPreferencesLink) {
        push(app.preferences.MyPreferencesScreen(connectedState))
    }
    override val ordersCard = row(icons.atomIconAccountLineTicketDrawable, strings.accountTdcLink) {
        push(transactiondetail.MyTransactionsScreen(connectedState))
    }

    override val view: WantedTabView = viewInjector.createAccountMenu(
        this, profileSection.view, dialogController.view,
        rateCard.view, faqCard.view, rewardsCard.view, badgeCard.view, contactCard.view,
        referralCard.view, helpCard.view, logoutCard.view, ordersCard.view,
        stateHolder.view, presenterState.f, prompt.PromptConfig({ push(app.calberix.CalbeRixDebugScreen(connectedState)) }),
        { launch { (connectedState as cybetia.ConnectedState).userBusiness.disconnect() } }, { launch { ViewLoadCoroutine(this@AccountScreen)() } },
    )

    init {
        observe(scope.getUserInfos()) { view.showMessage("${it.firstName} ${it.lastName}") }
    }

    private fun row(icon: design.DrawableRef, label: String, onTap: () -> Unit) =
        app.ui2.ActionButton(icon, label = tech.skot.core.view.skSpannedString { append(label) }, onTap = onTap)
}

/** Launches [block] in the account tab's scope, as its taps name the tab by its parts. */
fun components.BaseItem.Companion.launch(ref: DashboardRef, block: suspend kotlinx.coroutines.CoroutineScope.() -> Unit) =
    launch(ref as components.BaseItem, block)
