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

/**
 * The screen shown when the trip's authentication is blocked (the trip's start, TripCancelled): back
 * closes it, and the info tap opens the Scan Express help page.
 */
internal class AuthBlockedScreen : tech.skot.core.components.SKScreen<ScanStoreBase>() {
    override val view = app.factory.viewInjector.createScanStoreBase(this, { dismiss() }, {
        push(app.dashboard.WebScreen(app.factory.analyticsTracker.helpTitle(), app.factory.analyticsTracker.helpUrl()))
    })
}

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
