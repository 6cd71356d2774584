/*
 * Builds the app's main tabbed screen and connects its model's data streams to navigation, alerts,
 * pop-ins and analytics. MainScreen creates four tab sections, the navigators and the view, then
 * observes the model in its init block. A null session sends the user to LoginSignUpScreen, and
 * store-location results clear the navigation and show alerts. User, card and subscription values
 * are reported as analytics properties by the private tracker objects. Tab taps write the shared
 * companion wantedTabState, which feeds both the address pop-in check and WantedTabHandler, while
 * a companion pendingRoute is consumed once by the next MainScreen.
 */
package app.dashboard

import app.core.AppScope
import app.core.combinePair
import app.core.combineTriple
import app.deeplink.handleDeepLink
import app.deeplink.nullIfEmpty
import bs.Logger
import bs.PendingRoute
import app.actions.getService
import cs.INavigator
import app.dialog.DialogView.ErrorAction
import app.dialog.EventHolder
import app.dialog.MessageManager
import app.dialog.TabNavigator
import app.tracking.AnalyticsSink
import app.tracking.EventTracker
import app.tracking.PageName
import fr.valtavik.fidelite.brirorix.model.LyfPaymentCard
import fr.valtavik.fidelite.model.models.payment.ValidatedCards
import fr.valtavik.fidelite.model.models.store.Store
import fr.valtavik.fidelite.model.models.user.UserInfos
import app.factory.colors
import app.factory.icons
import app.factory.sessionRepository
import app.factory.strings
import app.factory.viewInjector
import app.loginsignup.LoginSignUpScreen
import app.mycards.PaymentBarcodeController
import kotlinx.datetime.Clock
import kotlinx.datetime.TimeZone
import kotlinx.datetime.periodUntil
import kotlinx.datetime.toLocalDateTime
import app.tabbar.LabelTab
import app.tabbar.TabBar
import app.tabbar.TabBar.TabFactory
import card.api.FidelityCardPresenter
import app.shoppinglist.MyShoppingListScreen
import app.cache.ObservableState
import app.onboarding.OnBoardingStateMachine
import app.checkout.GpsStoreState
import payment.popin.HeaderState
import payment.popin.SetAddressPopin
import payment.SubscriptionType
import cybetia.SessionSource
import app.offers4.PromosViewModel
import app.cache.DataSource
import fr.valtavik.fidelite.model.models.calberix.Error409Action
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * The tab choice and the pending link live in the companion, so they are shared by every instance
 * and outlive any one screen; everything else here is per instance.
 */
class MainScreen(connectedState: SessionSource) :
    ComponentRegistry(connectedState, 0) {

    /**
     * Casts on every read, so a model of another type throws ClassCastException here or in model
     * below.
     */
    private val screenModel: MainScreenModel
        get() = model as MainScreenModel

    /** The model, typed as the main screen's, as the deep links read it. */
    override val model: MainScreenModel get() = super.model as MainScreenModel

    // The model under the names that the screen's tasks read it by.
    val state get() = screenModel
    val challengeState get() = screenModel

    /**
     * The tab requested through wantedTabState. The tab actions at the end of the file build these
     * with default arguments. Plain classes compare by identity, so two taps on the same tab give
     * unequal values.
     */
    sealed class WantedTab {
        class MyCardsTab(val selected: Boolean = false) : WantedTab()
        /**
         * A null subTab names no sub-tab, and PromosTabAction always leaves it null.
         */
        class PromosTab(val expanded: Boolean = false, val subTab: PromosTab.PromosSubTab? = null) : WantedTab() {
            sealed class PromosSubTab {
                object PromosHomeTab : PromosSubTab()
                object PromosOtherTab : PromosSubTab()
            }
        }
        class MyListTab(val selected: Boolean = false) : WantedTab()
        class MyAccountTab(val selected: Boolean = false) : WantedTab()
    }

    /**
     * Each registry slot is filled by one of the fields below. The functions read the fields at
     * call time, so they would return null if the registry called them from its own constructor,
     * before these fields are set.
     */
    override fun getSessionComponent() = tabNavigator
    override fun getNotificationComponent() = sections
    override fun getAnalyticsComponent() = overlayNavigator
    override fun getSettingsComponent() = popinNavigator
    override fun getPresenter() = presenter
    override fun getAlertComponent() = headerState
    override fun getPopupComponent() = dialogNavigator

    /**
     * Keeps the session source readable by the tasks. Inside the property initializers,
     * connectedState still means the constructor parameter.
     */
    val connectedState: SessionSource = connectedState
    val logger = Logger("MainScreen")
    /**
     * Shared by the cards tab's controller and the view. It is declared before cardsSection, whose
     * factory lambda reads it, because property initializers run top to bottom.
     */
    private val headerState = HeaderState()

    /**
     * Each section pairs a label (text, icon, selected icon, two colors and a tap action) with a
     * lambda that builds the tab's content. This one uses PromosTabAction and builds
     * PromosViewModel.
     */
    val homeSection = TabFactory.createTab(
        LabelTab(
            strings.getHome(), icons.promosIcon(), icons.promosIconSelected(),
            colors.selectedTabColor(), colors.unselectedTabColor(), PromosTabAction
        )
    ) { PromosViewModel(connectedState) }

    val cardsSection = TabFactory.createTab(
        LabelTab(
            strings.getMyCards(),
            icons.cardsIcon(),
            icons.cardsIconSelected(),
            colors.selectedTabColor(), colors.unselectedTabColor(), MyCardsTabAction
        )
    ) { PaymentBarcodeController(connectedState, headerState) }

    /**
     * Carries the lists label and MyListTabAction, and builds MyShoppingListScreen with false as
     * its second argument. It is the third section passed to sections.
     */
    val promosSection = TabFactory.createTab(
        LabelTab(
            strings.getMyLists(), icons.listIcon(), icons.listIconSelected(),
            colors.selectedTabColor(), colors.unselectedTabColor(), MyListTabAction
        )
    ) { MyShoppingListScreen(connectedState, false) }

    val accountSection = TabFactory.createTab(
        LabelTab(
            strings.getMyAccount(),
            icons.accountIcon(),
            icons.accountIconSelected(),
            colors.selectedTabColor(), colors.unselectedTabColor(), MyAccountTabAction
        )
    ) { AccountScreen(connectedState) }

    /** Opens [screen] over the tabs, as the deep links do. */
    fun openScreen(screen: components.NavigationHelper) = push(screen)

    /**
     * Shows the address pop-in and is also handed to the onboarding state machine. dialogNavigator
     * shows every alert in this file.
     */
    val popinNavigator = EventHolder()
    /**
     * Only its f member reaches the view, as the overlay slot; the whole object fills the
     * analytics slot.
     */
    val overlayNavigator = tech.skot.core.components.presented.a_2()
    val dialogNavigator = MessageManager()

    /**
     * Only its view is handed on, to the presenter; the navigator itself is returned as the
     * session component.
     */
    private val tabNavigator = TabNavigator()
    val sections = TabBar(homeSection, cardsSection, promosSection, accountSection)

    /**
     * Built after every component it receives, since initializers run in order. It gets this
     * screen plus each component's view, and init then sets its tab bar color and calls
     * initialize().
     */
    private val presenter: MainScreenView = viewInjector.mainScreen(
        this,
        dialogNavigator.view,
        sections.view,
        tabNavigator.view,
        popinNavigator.view,
        headerState.view,
        overlayNavigator.f,
    )

    /**
     * Reads screenModel, so model must already be set when this initializer runs. Its states are
     * collected from init through start().
     */
    val sessionChecker = OnBoardingStateMachine(popinNavigator, screenModel, connectedState)

    /**
     * Per instance, so each new MainScreen starts with true. The address-check observer sets it to
     * false at the end of every run.
     */
    private val firstLaunchState = ObservableState<Boolean>(true, null)

    /**
     * Compared with the top screen's simple class name, so a renamed screen class no longer
     * matches and the store check is skipped.
     */
    private val whitelistedScreens = listOf("MainScreen", "CalbeRixBasketScreen")

    init {
        // Ordinals 1 to 3 each start Error409Job, which returns to home; any other ordinal is only
        // logged.
        observe(screenModel.error409Actions()) { error ->
            logger.info("error409 interceptor: $error")
            // The first action (ordinal 0) needs no handling
            when (error.ordinal) {
                1 -> onError409()
                2 -> onError409()
                3 -> onError409()
            }
        }
        // Acts only when the top screen is MainScreen or CalbeRixBasketScreen. A null top screen
        // gives a null name, which the list does not contain, so the result is ignored.
        observe(screenModel.checkUserStillInStore()) { checkUserStillInStore ->
            val topScreen = INavigator.topScreen()
            logger.info("checkUserStillInStore=$checkUserStillInStore, top screen=${topScreen?.javaClass?.simpleName}")
            val theScreenName = topScreen?.javaClass?.simpleName
            if (!whitelistedScreens.contains(theScreenName)) {
                logger.warn("Screen $theScreenName not whitelisted -> do not handle checkUserStillInStore result")
                return@observe
            }
            // Covers every state plus null. Each branch that leaves the store clears the
            // navigation before it shows its alert.
            when (checkUserStillInStore) {
                GpsStoreState.GpsStoreNone -> logger.info("checkUserStillInStore: CalbeRix session in progress and still in the same store")
                is GpsStoreState.GpsNewStore -> {
                    logger.info("checkUserStillInStore: CalbeRix session in progress but user not in the same store, trying to start trip in new store")
                    INavigator.clear()
                    // Goes through setNotificationEnabled, the same model call that setRefreshing
                    // makes.
                    screenModel.setShouldRetryOpenCalbeRix(false)

                    // The job is launched before the alert is built and runs whatever the user
                    // does with the alert, which has no actions.
                    launch(block = StartTripInNewStoreJob(this@MainScreen, checkUserStillInStore))
                    val title = strings.calbeRixNewStoreTitle()
                    // The message string is used as a format pattern whose only argument is
                    // gotoStoreName.
                    val message = strings.calbeRixNewStoreMessage().format(checkUserStillInStore.gotoStoreName)
                    dialogNavigator.showAlert(
                        title = title,
                        message = message,
                        shouldCloseBackgroundPopup = true,
                    )
                }
                is GpsStoreState.GpsOutStore -> {
                    logger.info("checkUserStillInStore: CalbeRix session in progress but user is out of store")
                    INavigator.clear()
                    screenModel.setShouldRetryOpenCalbeRix(false)
                    // Records the scan page with the out-of-store reason before the alert appears.
                    getService(AppScope.instance, AnalyticsSink::class.java).trackPageName(
                        PageName.scan,
                        "active_cart_not_located_in_store",
                        null,
                    )
                    val messageTitle = strings.calbeRixOutOfStoreTitle().format(checkUserStillInStore.sessionStoreName)
                    // Confirm runs StoreConfirmAction with this screen. Cancel runs
                    // StoreCancelAction with the screen and this state, whose sessionStoreName
                    // also fills the title.
                    dialogNavigator.showAlert(
                        title = messageTitle,
                        message = strings.calbeRixOutOfStoreMessage(),
                        shouldCloseBackgroundPopup = true,
                        actionConfirm = ErrorAction(strings.calbeRixOutOfStoreConfirm(), StoreConfirmAction(this@MainScreen)),
                        actionCancel = ErrorAction(
                            strings.calbeRixOutOfStoreCancel(),
                            StoreCancelAction(this@MainScreen, checkUserStillInStore),
                        ),
                    )
                }
                is GpsStoreState.StoreError -> {
                    // Unlike the two branches above, it leaves the retry flag unchanged, and its
                    // title is a fixed literal rather than a string resource.
                    logger.error("checkUserStillInStore: CalbeRix session in progress but error", checkUserStillInStore.error)
                    INavigator.clear()
                    dialogNavigator.showAlert(
                        title = "CalbeRix Erreur",
                        message = checkUserStillInStore.error.message,
                        shouldCloseBackgroundPopup = true,
                    )
                }
                GpsStoreState.GpsStoreIdle -> logger.info("checkUserStillInStore: Do nothing")
                null -> logger.info("checkUserStillInStore: No CalbeRix session in progress")
            }
        }
        // Set before presenter.initialize() below.
        presenter.setTabBarColor(colors.tabBarColor())
        // A null session replaces the navigation root with LoginSignUpScreen. Every non-null
        // emission launches a new ConnectedSessionJob.
        observe(sessionRepository().observeSession()) { session ->
            if (session == null) {
                INavigator.setRoot(LoginSignUpScreen())
            } else {
                launchJob(ConnectedSessionJob(this@MainScreen))
            }
        }
        presenter.initialize()
        // The property is sent on every emission, whatever showCard holds; the card screen opens
        // with these infos only when showCard is true.
        observe(screenModel.fidelityCardInfos()) {
            getService(AppScope.instance, AnalyticsSink::class.java).trackProperty("single_optin", it.singleOptin)
            if (it.showCard) {
                INavigator.dispatch(
                    FidelityCardPresenter(connectedState, it, null)
                )
            }
        }
        // Only true emissions act; false does nothing.
        observe(screenModel.showScreenSwitchModal()) { showScreenSwitchModal ->
            if (showScreenSwitchModal) {
                val screen = INavigator
                val screens = screen.backStack.screens
                // The whole back stack is replaced by its top screen as the one root, before the
                // alert is shown over it.
                screen.setRoot(screens.last())
                // Unlike the store alerts, this one passes false for shouldCloseBackgroundPopup
                // and offers only a confirm action.
                dialogNavigator.showAlert(
                    title = strings.screenSwitchTitle(),
                    message = strings.screenSwitchMessage(),
                    shouldCloseBackgroundPopup = false,
                    actionConfirm = ErrorAction(strings.screenSwitchButton(), ScreenSwitchConfirmAction(this@MainScreen)),
                )
            }
        }

        // Opens the same card presenter as above, but with null card infos.
        observe(screenModel.showRequestCard()) { showRequestCard ->
            if (showRequestCard) {
                INavigator.dispatch(
                    FidelityCardPresenter(connectedState, null, null)
                )
            }
        }
        // Runs in its own job, since collectStates suspends.
        launchJob {
            sessionChecker.start()
        }

        // Cleared before handling so the same route is consumed only once. A route stored during
        // handling stays for the next MainScreen. Handled once this screen is shown: its routes act
        // only on the current main screen.
        launchJob {
            pendingRoute?.let {
                pendingRoute = null
                it.handleDeepLink(this@MainScreen)
            }
        }

        // Receives the same user stream as the address check below and reports age and newsletter
        // status.
        observe(screenModel.userInfos(), onChange = UserInfoTracker)

        // Runs on any change of its four inputs. On a first run with wantedTab null, firstLaunch
        // true, a null zipCode and non-null validatedCards, isFirstAppLaunch is true, the null
        // zipCode makes showPopin true, and the pop-in is shown. Any MyCardsTab value passes the
        // tab test whatever firstLaunch holds.
        observe(
            combineTriple(
                screenModel.userInfos(),
                screenModel.validatedCards(),
                combinePair(wantedTabState, firstLaunchState),
            )
        ) { (userInfos, validatedCards, wantedTabAndFirstLaunch) ->
            val (wantedTab, firstLaunch) = wantedTabAndFirstLaunch
            logger.info("Address Popin : validatedCards=${validatedCards != null}, wantedTab=$wantedTab, firstLaunch=$firstLaunch")
            val isFirstAppLaunch = (wantedTab == null || wantedTab is WantedTab.PromosTab) && firstLaunch
            val isMyCardsTab = wantedTab is WantedTab.MyCardsTab
            logger.info("Address Popin : isFirstAppLaunch=$isFirstAppLaunch, isMyCardsTab=$isMyCardsTab")
            if (isFirstAppLaunch || isMyCardsTab) {
                // Ask for the address only when part of it is missing and cards are validated
                var showPopin = !(userInfos.address?.nullIfEmpty() != null &&
                    userInfos.zipCode?.nullIfEmpty() != null &&
                    userInfos.city?.nullIfEmpty() != null)
                if (validatedCards == null) {
                    showPopin = false
                }

                if (showPopin) {
                    logger.info("Address Popin : showing popin")
                    // The handler is passed to the pop-in as its contract validation.
                    val contractValidation = AddressPopinHandler(this@MainScreen)
                    val setAddressPopin = SetAddressPopin(connectedState, contractValidation)
                    popinNavigator.show(setAddressPopin)
                }
            }
            // Set on every run, including runs for other tabs, so only this screen's first
            // combined value can count as a first launch.
            firstLaunchState.value = false
        }
        // Each tracker takes Any? and casts it to the type it expects. A value of another type, or
        // null where the cast is non-null, throws inside the observer.
        observe(screenModel.jackpotBalance(), onChange = JackpotTracker)
        observe(screenModel.validatedCards(), onChange = CreditCardTracker)
        observe(screenModel.lyfConsumer(), onChange = PaymentOptionTracker)
        observe(screenModel.brdActivation(), onChange = BrdTracker)
        observe(screenModel.paymentCards(), onChange = FacilitiesTracker)
        observe(screenModel.favoriteStore(), onChange = FavoriteStoreTracker)
        observe(screenModel.cmavSubscription(), onChange = CmavTracker)
        // Read once at init, not observed. The same status goes to a user property as text and to
        // EventTracker under optin_promos.
        launch {
            screenModel.areNotificationsEnabled().let { status ->
                getService(AppScope.instance, AnalyticsSink::class.java).trackProperty(
                    "user_notificationStatus",
                    status.toString(),
                )
                getService(AppScope.instance, EventTracker::class.java).trackEvent(
                    status,
                    "optin_promos",
                )
            }
        }
        // Registered last, after the address check that also reads wantedTabState.
        observe(wantedTabState, onChange = WantedTabHandler(this))
    }

    /**
     * Each call launches a new Error409Job, so repeated 409 emissions each start one.
     */
    private fun onError409() {
        launch(block = Error409Job(this))
    }

    /**
     * After the superclass's handling, every resume resets the model state through refresh, which
     * calls resetState.
     */
    override fun onResume() {
        super.onResume()
        screenModel.refresh()
    }

    companion object {
        /**
         * Held in the companion, so it is shared by every MainScreen and survives the screen that
         * was showing when it was stored.
         */
        var pendingRoute: PendingRoute? = null
        /**
         * Written by the tab actions and shared by every instance. It starts null, which the
         * address check treats like the promos tab.
         */
        val wantedTabState = ObservableState<WantedTab?>(null, null)
    }
}

/**
 * Reports "true" only for a balance above zero. For example, 0.5 gives "true", while 0 or -1 give
 * "false". Any Number type works because the value is converted to Double.
 */
private object JackpotTracker : (Any?) -> Unit {
    override fun invoke(balance: Any?) {
        getService(AppScope.instance, AnalyticsSink::class.java).trackProperty(
            "user_jackpotStatus",
            ((balance as Number).toDouble() > 0.0).toString(),
        )
    }
}

/**
 * A null ValidatedCards, or a null or empty card list, sends false to both the property and the
 * event.
 */
private object CreditCardTracker : (Any?) -> Unit {
    override fun invoke(arg: Any?) {
        val validatedCards = arg as ValidatedCards?
        getService(AppScope.instance, AnalyticsSink::class.java).trackProperty(
            "user_creditCardStatus",
            (validatedCards?.paymentCards?.isNotEmpty() == true).toString(),
        )
        getService(AppScope.instance, EventTracker::class.java).trackEvent(
            validatedCards?.paymentCards?.isNotEmpty() == true,
            "brirorix_cb",
        )
        (validatedCards?.paymentCards ?: emptyList<LyfPaymentCard>()).isEmpty()
    }
}

/**
 * Only nullness matters: any non-null consumer value reports "true".
 */
private object PaymentOptionTracker : (Any?) -> Unit {
    override fun invoke(consumer: Any?) {
        getService(AppScope.instance, AnalyticsSink::class.java).trackProperty(
            "user_paymentOptionStatus",
            if (consumer == null) "false" else "true",
        )
    }
}

/**
 * The property gets the Boolean as text, but the event gets the raw value.
 */
private object BrdTracker : (Any?) -> Unit {
    override fun invoke(brdActive: Any?) {
        getService(AppScope.instance, AnalyticsSink::class.java).trackProperty(
            "user_BRDactivationStatus",
            (brdActive as Boolean).toString(),
        )
        getService(AppScope.instance, EventTracker::class.java).trackEvent(
            brdActive,
            "optin_ticket_demat",
        )
    }
}

/**
 * An empty list, or cards with no payment options, sends nothing at all rather than an inactive
 * value.
 */
private object FacilitiesTracker : (Any?) -> Unit {
    override fun invoke(cards: Any?) {
        if ((cards as List<LyfPaymentCard>).any { it.paymentOptions.isNotEmpty() }) {
            getService(AppScope.instance, AnalyticsSink::class.java).trackProperty(
                "user_FacilitiesStatus",
                "active",
            )
        }
    }
}

/**
 * Sends nothing when the store or its name is null.
 */
private object FavoriteStoreTracker : (Any?) -> Unit {
    override fun invoke(favoriteStore: Any?) {
        (favoriteStore as Store?)?.name?.let {
            getService(AppScope.instance, AnalyticsSink::class.java).trackProperty("user_favoriteStore", it)
        }
    }
}

private object CmavTracker : (Any?) -> Unit {
    override fun invoke(cmavType: Any?) {
        // Only these four Ending subtypes count as active. Every other SubscriptionType
        // reports "false", and null throws on the cast.
        val isCmavActive = when (cmavType as SubscriptionType) {
            is SubscriptionType.Ending.Recurrent -> true
            is SubscriptionType.Ending.Last7Days -> true
            is SubscriptionType.Ending.Last30Days -> true
            is SubscriptionType.Ending.More30Days -> true
            else -> false
        }
        getService(AppScope.instance, AnalyticsSink::class.java).trackProperty("user_CMAVStatus", if (isCmavActive) "true" else "false")
    }
}

/**
 * Age is the whole number of years from birthDate to today's date in the device's time zone. A
 * person born one day short of 24 years ago reports 23. A null birthDate reports the text "null".
 */
private object UserInfoTracker : (Any?) -> Unit {
    override fun invoke(user: Any?) {
        val user = user as UserInfos
        val today = Clock.System.now().toLocalDateTime(TimeZone.currentSystemDefault()).date
        getService(AppScope.instance, AnalyticsSink::class.java).trackProperty(
            "user_age",
            user.birthDate?.periodUntil(today)?.years.toString(),
        )
        (user.newsletterSubscribed == true).toString().let {
            getService(AppScope.instance, AnalyticsSink::class.java).trackProperty("user_newsletterSubscript", it)
            getService(AppScope.instance, EventTracker::class.java).trackEvent(it, "is_optin_nl")
        }

    }
}

/**
 * Each tab tap logs a user event and replaces wantedTabState with a new tab value built with
 * default arguments. WantedTabHandler and the address check both observe that state.
 */
private val MyAccountTabAction = {
    getService(AppScope.instance, AnalyticsSink::class.java).trackUser("tab_bar_moncompte")
    MainScreen.wantedTabState.value = MainScreen.WantedTab.MyAccountTab()
}

private val MyCardsTabAction = {
    getService(AppScope.instance, AnalyticsSink::class.java).trackUser("tab_bar_mescartes")
    MainScreen.wantedTabState.value = MainScreen.WantedTab.MyCardsTab()
}

private val PromosTabAction = {
    getService(AppScope.instance, AnalyticsSink::class.java).trackUser("tab_bar_promos")
    MainScreen.wantedTabState.value = MainScreen.WantedTab.PromosTab()
}

private val MyListTabAction = {
    getService(AppScope.instance, AnalyticsSink::class.java).trackUser("tab_bar_maliste")
    MainScreen.wantedTabState.value = MainScreen.WantedTab.MyListTab()
}

// The main screen's model contract under the names that MainScreen and its tasks read it by.
@Suppress("UNCHECKED_CAST")
fun MainScreenModel.error409Actions() = getSelectedTab() as DataSource<Error409Action>
@Suppress("UNCHECKED_CAST")
fun MainScreenModel.checkUserStillInStore() = getRewards() as DataSource<GpsStoreState?>
/**
 * This and setRefreshing both call setNotificationEnabled, so they write the same model value.
 */
fun MainScreenModel.setShouldRetryOpenCalbeRix(flag: Boolean) = setNotificationEnabled(flag)
fun MainScreenModel.setRefreshing(flag: Boolean) = setNotificationEnabled(flag)
suspend fun MainScreenModel.checkTokenValidity() = refreshWanted()
fun MainScreenModel.fidelityCardInfos() = getCardInfos()
@Suppress("UNCHECKED_CAST")
fun MainScreenModel.showScreenSwitchModal() = getHistory() as DataSource<Boolean>
@Suppress("UNCHECKED_CAST")
fun MainScreenModel.showRequestCard() = getStoreState() as DataSource<Boolean>
fun MainScreenModel.userInfos() = getUserInfos()
/**
 * Typed Any? so the stream fits the trackers' (Any?) -> Unit; CreditCardTracker casts it back to
 * ValidatedCards?.
 */
@Suppress("UNCHECKED_CAST")
fun MainScreenModel.validatedCards() = getWallet() as DataSource<Any?>
@Suppress("UNCHECKED_CAST")
fun MainScreenModel.jackpotBalance() = getAlerts() as DataSource<Any?>
@Suppress("UNCHECKED_CAST")
fun MainScreenModel.lyfConsumer() = getFooter() as DataSource<Any?>
@Suppress("UNCHECKED_CAST")
fun MainScreenModel.brdActivation() = getBalance() as DataSource<Any?>
@Suppress("UNCHECKED_CAST")
fun MainScreenModel.paymentCards() = getBanners() as DataSource<Any?>
@Suppress("UNCHECKED_CAST")
fun MainScreenModel.favoriteStore() = getStore() as DataSource<Any?>
@Suppress("UNCHECKED_CAST")
fun MainScreenModel.cmavSubscription() = getNotifications() as DataSource<Any?>
fun MainScreenModel.areNotificationsEnabled() = isNotificationEnabled()
fun MainScreenModel.refresh() = resetState()
fun MainScreenModel.isReady() = isOnboardingDone()

typealias MainScreenView = MainViewModel

/**
 * Same effect as assigning value below.
 */
fun <D> ObservableState<D>.set(value: D) = setValue(value)

/**
 * Reads currentValue() and writes through setValue, so firstLaunchState.value = false and the tab
 * actions' assignments all go through setValue.
 */
var <D> ObservableState<D>.value: D
    get() = currentValue()
    set(value) = setValue(value)

/** The onboarding pop-ins' run, as MainScreen starts it. */
suspend fun OnBoardingStateMachine.start() = collectStates()

// The user's and cards' fields under the names that the main screen and its model read them by.
val UserInfos.address get() = street
val UserInfos.zipCode get() = postalCode
val UserInfos.newsletterSubscribed get() = optInNewsLetter
val UserInfos.newsletterOptIn get() = optInNewsLetter
val ValidatedCards.paymentCards get() = cards
val Store.name get() = title
// The card's number, reported as the user's property (the only text that every card has: the tracker takes no
// null); a cancelled card shows its card screen.
internal val fr.valtavik.fidelite.model.models.user.FidelityCardInfos.singleOptin get() = id
internal val fr.valtavik.fidelite.model.models.user.FidelityCardInfos.showCard get() = isCancelled
/**
 * All three names are the same MainScreenModel type, so values pass between them with no
 * conversion.
 */
typealias DefaultStateHolder = MainScreenModel
typealias ChallengeState = MainScreenModel
typealias ChallengeStateImpl = MainScreenModel

// MainScreen's tasks under the names that it gives them.
typealias StartTripInNewStoreJob = StartSessionCoroutine
typealias StoreConfirmAction = ScreenInitAction
typealias StoreCancelAction = ShowFormattedMessage
internal typealias ScreenSwitchConfirmAction = LaunchMainCoroutine
/**
 * The job launched for each non-null session emission.
 */
typealias ConnectedSessionJob = MainScreenTokenRefresh
typealias AddressPopinHandler = DisconnectTapHandler

/** Back to the home screen after a trip's 409 error. */
class Error409Job(private val screen: MainScreen) : suspend (CoroutineScope) -> Unit {
    /**
     * Calls the screen's returnToHome. onError409 launches this job for 409 ordinals 1 to 3.
     */
    override suspend fun invoke(scope: CoroutineScope) = screen.returnToHome()
}


/** Takes every screen above the root off [this] stack, as the main screen clears the navigation. */
fun tech.skot.core.components.SKStack.clear() = resetToRoot()

/** The connected session, followed by the main screen: null once logged out. */
fun cybetia.RootState.observeSession() = sessionFlow

/** A link kept for the next main screen, handled by it. */
fun tech.skot.core.SKUri.handleDeepLink(mainScreen: MainScreen) = app.deeplink.handleDeepLink(this, mainScreen)
