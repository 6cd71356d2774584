package app.calberix

import app.core.createLazyFlow

/** The in-store services entry of the home screen: the scan-express onboarding. */
typealias ServicesScreen = CalbeRixOnBoardingScreen2

/** The onboarding's view proxy under the name its view gives it. */
typealias CalbeRixOnBoardingViewProxy = CalbeRixOnBoardingScreen

/** A finished trip's amount and item count, as the onboarding's resume hands them to the evaluation screen. */
val fr.valtavik.fidelite.model.models.calberix.EndTripStatus.EndTripOK.reference get() = totalCostWithDiscount
val fr.valtavik.fidelite.model.models.calberix.EndTripStatus.EndTripOK.count get() = totalQuantity

/** The onboarding's play tap (its secondary action), under the name its model hands it by. */
typealias SecondaryActionHandler = OpenNextScreenAction2

/** The payment-type tap of the onboarding, as its model hands it to its view. */
fun LocationContract(screen: CalbeRixOnBoardingScreen2): (Boolean) -> Unit = TabSelectedListener(screen)

/** The onboarding screen's view contract, as its base names it. */
typealias CalbeRixOnBoardingScreen2Model = LocationContract

/**
 * The onboarding's payment-type tabs: tells the model whether the first tab (pay by card) is chosen,
 * and marks the chosen tab's image as selected.
 */
class CardWithPaymentViewModel(
    private val cardTypeSelected: (Boolean) -> Unit,
    private val viewBinder: Any,
    private val centralImage: android.view.View,
    private val leftImage: android.view.View,
) : com.google.android.material.tabs.TabLayout.OnTabSelectedListener {
    override fun onTabSelected(tab: com.google.android.material.tabs.TabLayout.Tab) {
        centralImage.isSelected = tab.position == 0
        leftImage.isSelected = tab.position == 1
        cardTypeSelected(tab.position == 0)
    }

    override fun onTabUnselected(tab: com.google.android.material.tabs.TabLayout.Tab) = Unit

    override fun onTabReselected(tab: com.google.android.material.tabs.TabLayout.Tab) = Unit
}

/**
 * The trip's debug screen's view (the view injector's createDebugSettings): its bar, the debug-mode
 * and fake-GPS switches, and the last position and its time that the screen shows (showMessage,
 * showWarning).
 */
class DebugScreenProxy(
    override val visibilityListener: tech.skot.core.components.SKVisiblityListener,
    private val actionBar: app.ui2.ActionBarVC,
    val toggleOne: app.ui2.SwitchFieldItem,
    val toggleTwo: app.ui2.SwitchFieldItem,
) : tech.skot.core.components.SKScreenViewProxy<app.ui.binding.DebugLocationBinding>() {
    private val lastPosition = tech.skot.view.live.a_2<String?>(null)
    private val timestamp = tech.skot.view.live.a_2<String?>(null)

    override val layoutId: Int = fr.valtavik.fidelite.R.layout.scan_express_debug_screen

    override val activityClass = fr.valtavik.fidelite.android.BaseActivity::class.java

    fun showMessage(position: String?) {
        lastPosition.value = position
    }

    fun showWarning(time: String?) {
        timestamp.value = time
    }

    override fun bindView(view: android.view.View) = app.ui.binding.DebugLocationBinding.bind(view)

    override fun createHolder(
        activity: tech.skot.core.components.SKActivity,
        fragment: androidx.fragment.app.Fragment?,
        binding: app.ui.binding.DebugLocationBinding,
    ) = tech.skot.core.components.SKScreenView(this, activity, fragment, binding).apply {
        binders.add(actionBar.bindTo(activity, fragment, binding.actionBar))
        binders.add(toggleOne.bindTo(activity, fragment, binding.debugMode))
        binders.add(toggleTwo.bindTo(activity, fragment, binding.fakeGps))
        observe(lastPosition) { binding.tvLastPosition.text = it }
        observe(timestamp) { binding.tvTimestamp.text = it }
    }
}

/** The connected state's trip session, as the trip's start opens the basket on it. */
fun cybetia.SessionSource.sessionManager() = activeSession()

/** Closes the onboarding once the trip's basket is shown. */
fun components.NavigationHelper.finish() = dismiss()

/** Closes the screen, as the trip's debug screen's back and close write it. */
fun components.NavigationHelper.navigateBack() = dismiss()

/** The screen shown when the trip's authentication is blocked (the trip's start, TripCancelled). */
internal typealias AuthBlockedScreen = CalbeRixCoordinator

/** The onboarding told that the held permissions changed: once the location is held, the trip starts. */
class LocationPermissionHandler(private val screen: CalbeRixOnBoardingScreen2) : (Any?) -> Unit {
    override fun invoke(held: Any?) {
        if (app.factory.permissions.check()) screen.launchJob(OnStartTripResumeCoroutine(screen, false, null))
    }
}

/** The onboarding's trip controller, as its base asks the model injector for it. */
internal fun app.factory.EndTripRepository.createTripController(
    scope: kotlinx.coroutines.CoroutineScope,
    connectedState: cybetia.SessionSource,
): TripController = CalbeRixTripController(scope, connectedState as cybetia.ConnectedState)

/**
 * The Scan Express trip of a connected state, as the onboarding starts, resumes, ends or resets it,
 * on the trip's session (the state's handler) as the home banner's trip repository reads it: the
 * payment barcode (events), the basket's article count (navigation events), the last end of trip.
 */
internal class CalbeRixTripController(
    private val scope: kotlinx.coroutines.CoroutineScope,
    private val connectedState: cybetia.ConnectedState,
) : TripController {
    private val articleCount = connectedState.calbeRixStateHolder.createLazyFlow(scope, 0) { it?.calbeRixHandler?.basketFlow }
    private val lastEndTrip = connectedState.calbeRixStateHolder.createLazyFlow<cybetia.CalbeRixState?, fr.valtavik.fidelite.model.models.calberix.EndTripStatus?>(scope, null) {
        it?.calbeRixHandler?.lastEndTrip
    }

    override fun getEvents() = lastEndTrip.mapFlow { (it as? fr.valtavik.fidelite.model.models.calberix.EndTripStatus.EndTripOK)?.barcode }
    override fun getNavigationEvents() = articleCount as app.cache.DataWrapper<*>
    override suspend fun loadTrip(z: Boolean) = connectedState.calbeRixBm.startTripFromNearbyStore(z)
    override suspend fun loadTripSummary() = connectedState.calbeRixState?.calbeRixHandler?.attemptResumeTrip()
    override fun getEndTripStatus() = lastEndTrip
    override fun isEnded() = connectedState.calbeRixState == null
    override suspend fun sendFeedback(bodyWriter: cybetia.BodyWriter) {
        (bodyWriter as cybetia.CalbeRixState).calbeRixHandler.cancelAll()
    }
    override fun reset() {
        connectedState.calbeRix = null
    }
}

/*
 * The session's businesses under the names that the onboarding's store model reads them by: the
 * scan stores (and whether the user's position can be had), the payment cards with the chosen one,
 * the shopping list's articles, the user's position and its updates, the loyalty card.
 */
internal val cybetia.ConnectedState.storeLocator get() = calbeRixBusiness
internal val app.business.CalbeRixBMImpl.stores get() = scanStoresCache
internal val app.business.CalbeRixBMImpl.ready get() = connectedState.rootState.sessionBusiness.activeGeoloc().isAvailable()
internal val cybetia.ConnectedState.payment get() = paymentBusiness
internal suspend fun fr.valtavik.fidelite.model.business.PaymentBMImpl.selectStore(cardId: String) = setSelectedPaymentCard(cardId)
internal val cybetia.ConnectedState.trips get() = shoppingListBusiness
internal val app.business.ShoppingListBMImpl.items get() = myShoppingList
internal val cybetia.ConnectedState.location get() = rootState
internal val cybetia.RootState.provider get() = sessionBusiness
internal suspend fun app.business.LocationBMImpl.currentLocation() = getLocation()
internal fun app.business.LocationBMImpl.updates() = activeGeoloc()
internal fun app.business.StoreLocator.asFlow() = observeState()
internal val location2.LocationState.latLng get() = location
internal val cybetia.ConnectedState.user get() = userBusiness
internal val app.business.UserBMImpl.fidelityCard get() = fidelityCardInfos

/**
 * The scan stores near [latLng], the nearest first, as the onboarding's store model looks for them: all of them, as
 * toStoreResult lists them; the store step's list shows the three nearest until "see all".
 */
internal suspend fun findNearestStore(
    stores: List<fr.valtavik.fidelite.model.models.calberix.ScanStore>,
    connectedState: cybetia.ConnectedState,
    latLng: fr.valtavik.fidelite.model.models.store.LatLng,
) = stores.toStoreResult(connectedState, latLng, limit = stores.size)

/** A scan store of the list, as the store card's action reads it. */
internal val app.checkout.ScanStoreWithDistance.scanStore get() = store

/**
 * The Scan Express store list, where the trip's start leads when no scan store is near
 * (NoNearStoreScreen): the scan stores around the user from the onboarding's store model
 * (CalbeRixOnBoardingStoreScreenModel), each opening its store card (ShowPaymentCardDialogAction),
 * the payment card in use, a row that adds a card and one that opens the shopping list (CalbeRixProductScreen).
 */
class CalbeRixOnBoardingStore(val connectedState: cybetia.SessionSource) : tech.skot.core.components.SKScreen<CalbeRixOnBoardingStoreView>() {
    val storeLocatorModel = app.factory.userRepository.createStoreScreenModel(coroutineContext, connectedState)

    private val titleBar = app.ui2.TitledPopup(
        app.deeplink.toSpannableText(app.factory.analyticsTracker.storeMapTitle),
        leftAction = app.ui2.CardSectionView.TitleAction.IconAction(app.factory.cacheStore.back()) { dismiss() },
    )
    private val cardSummary = app.brirorix.cardselect.CardSummaryPresenter { }
    private val dialog = app.dialog.EventHolder()
    private val loader = tech.skot.core.components.SKLoader()
    private val stores = tech.skot.core.components.SKList()
    private val snackBar = tech.skot.core.components.presented.a_2()
    private val addCard = app.ui2.ActionButton(app.factory.cacheStore.cbIcon(), tech.skot.core.view.skSpannedString { text(app.factory.analyticsTracker.addCardButtonLabel()) }) {
        navigate(app.payment.AddCbFormScreen(connectedState, this))
    }
    private val shoppingList = app.ui2.ActionButton(app.factory.cacheStore.listIcon(), tech.skot.core.view.skSpannedString { text(app.factory.analyticsTracker.sgoSeeShoppingList) }) {
        navigate(pelberia.CalbeRixProductScreen(connectedState))
    }

    /** The list shows the three nearest stores until "see all" is tapped. */
    private var showAll = false
    private var data: app.checkout.CalbeRixOnBoardingStoreScreenData? = null

    override val view: CalbeRixOnBoardingStoreView = app.factory.viewInjector.scanHomeScreen(
        this, titleBar.view as app.ui2.ActionBarVC, cardSummary.tabDelegate, dialog.view, addCard.button, loader.view,
        stores.view, shoppingList.button, snackBar.f,
    ) { showAll = true; data?.let { show(it) } }

    init {
        observe(storeLocatorModel.getEvents()) { show(it as app.checkout.CalbeRixOnBoardingStoreScreenData) }
    }

    private fun show(screenData: app.checkout.CalbeRixOnBoardingStoreScreenData) {
        data = screenData
        val result = screenData.storesResult
        view.storeState = when (result) {
            app.checkout.StoresState.StoresLoading -> StoreState.LOADING
            app.checkout.StoresState.StoresEmpty -> StoreState.NOT_FOUND
            is app.checkout.StoresState.StoresOk -> StoreState.LOADED
        }
        val shown = (result as? app.checkout.StoresState.StoresOk)?.stores.orEmpty().let { if (showAll) it else it.take(3) }
        stores.items = shown.map { store ->
            app.casino.checkitem.ExpandableStoreItem(
                store.store.name,
                tech.skot.core.view.skSpannedString { text(store.openWording) },
                ShowPaymentCardDialogAction(this, store, screenData),
                dateformat.brandIcon(store.storeType),
                if (store.isOpen) app.factory.cacheStore.openBadge() else app.factory.cacheStore.closedBadge(),
            )
        }
        screenData.validatedCards?.selectedCard?.let { cardSummary.bindCard(it, screenData.fidelityCardInfos) }
        addCard.button.setVisible(screenData.validatedCards?.cards.isNullOrEmpty())
        shoppingList.button.showBadgeCount(screenData.shoppingItemsCount)
    }
}

/** The store list under the name the trip's start opens it by. */
typealias NoNearStoreScreen = CalbeRixOnBoardingStore

/** The loyalty card's variant and the variant's family, as the store card's action reads them. */
internal val fr.valtavik.fidelite.model.models.user.FidelityCardInfos.value get() = cardType
internal val app.fidelity.model.CardVariant.cardFamily get() = family

/** Whether the app holds the location permission, as the onboarding checks it. */
internal fun app.widget.PermissionProvider.check(): Boolean =
    tech.skot.core.components.SKActivity.hasPermission(app.core.AppScope.instance.context, locationPermission)

/** Asks the user for [permissions] from the screen, then tells [onResult] the ones granted. */
internal fun tech.skot.core.components.SKScreenVC.request(
    permissions: List<tech.skot.core.SKPermission>,
    onResult: (List<tech.skot.core.SKPermission>) -> Unit,
) = requestPermissions(permissions, onResult)

/** The debug screen's view (DebugScreenProxy), under the names that the debug screen builds and reads it by. */
typealias CalbeRixDebugView = DebugScreenProxy

internal fun app.factory.ComponentFactory.createCalbeRixDebugView(
    visibilityListener: app.core.VisibilityListener,
    actionBar: app.ui2.CardSectionView,
    debugMode: app.ui2.SelectionView,
    fakeGps: app.ui2.SelectionView,
) = createDebugSettings(visibilityListener, actionBar, debugMode, fakeGps)
