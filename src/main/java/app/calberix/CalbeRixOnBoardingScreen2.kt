/*
 * Drives the onboarding screen: it builds the view from a title popup, a PollingLauncher used as
 * the button, a message area and a navigation state, and wires their actions to small callable
 * classes that hold this screen. On start it resumes an interrupted trip by sending the user to
 * the screen that matches the trip's recorded state. Location permission is checked, or requested
 * through this screen's view, before the start-trip coroutine is launched; a refusal shows a
 * message instead. The connected state is kept in a field because the resume logic and
 * OpenNextScreenAction read it back from this screen.
 */
package app.calberix

import pelberia.CalbeRixBasketScreen as ScanExpressBasketScreen
import app.core.AppScope as ApplicationHolder
import core.BasePresenter
import core.NavigationHelper
import core.NavigationState
import components.ScreenView
import core.launchJob
import core.observe
import app.actions.ServiceLocator
import calberix.CalbeRixEndTripCaisseViewModel as CaisseStatusWaitingScreen
import calberix.CalbeRixPayLandingScreen as CbPayPollingScreen
import calberix.CbStatusPresenter as CbStatusWaitingScreen
import calberix.CalbeRixEvalViewModel as EndTripScreen
import fr.valtavik.fidelite.model.models.calberix.EndTripStatus
import logging.Logger
import app.dialog.MessageManager
import app.transaction.PollingLauncher
import app.ui2.TitleBar
import app.ui2.TitledPopup
import app.factory.ServicesKt
import cybetia.CalbeRixState
import cybetia.SessionSource
import text.toSpannableText
import app.tracking.EventTracker
import app.checkout.GotoState
import app.dashboard.WebScreen
import widgets.ButtonSpec

class CalbeRixOnBoardingScreen2(connectedState: SessionSource) : CalbeRixOnBoardingBase(connectedState) {
    val started = false
    val connectedState: SessionSource

    val logger = Logger("CalbeRixOnBoarding")

    /**
     * The text action refreshes this screen and the icon action opens the web page in
     * ShowTripNotificationAction; the texts, icon and tint all come from the shared ServicesKt
     * holders.
     */
    val  store = TitledPopup(ServicesKt.analyticsTracker.popupTitle.toSpannableText(),
        TitleBar.Action.TextAction(ServicesKt.analyticsTracker.refreshText, RefreshScreenAction(this)),
        TitleBar.Action.IconAction(ServicesKt.cacheStore.popupIcon, ServicesKt.configStore.iconTint, ShowTripNotificationAction(this)),
        2)

    val screenModel = NavigationState()

    val  presenter = tech.skot.core.components.presented.a_2()

    val  cardsModel = MessageManager()

    /**
     * The last argument is the action run from this launcher, which moves on to AddCbFormScreen
     * through OpenNextScreenAction.
     */
    val formState = PollingLauncher(8, true, false, null, ServicesKt.analyticsTracker.buttonText, OpenNextScreenAction(this))

    /**
     * Property initialisers run in declaration order, so store, formState, cardsModel, screenModel
     * and presenter must stay above this one; the casts expect the title bar to be an ActionBarVC
     * and the launcher's view a ButtonSpec, and throw ClassCastException otherwise.
     */
    override val  screen =

        ServicesKt.current.calbeRixOnBoardingView(this, store.titleBar as app.ui2.ActionBarVC, formState.view as ButtonSpec, cardsModel.view,
            screenModel.view, presenter.f,
            StartClickedHandler(this), SecondaryActionHandler(this), LocationContract(this))

    init {
        this.connectedState = connectedState

        (screen as BasePresenter).setOnBack(RefreshScreenAction(this))

        // Each change of the permission state is handed to LocationPermissionHandler.
        observe(permissions.changes(), false, null, LocationPermissionHandler(this), 63)

        // Runs in init, so the screen event is tracked each time an instance is constructed.
        ServiceLocator.get(ApplicationHolder.context, EventTracker::class.java).trackScreen("account_register_new_success")

    }

    /**
     * Either check passing starts the trip at once; otherwise the request goes through
     * getPermissionRequester, which returns this screen's view.
     */
    fun requestLocationPermission(){
        if (hasPermissions(ServicesKt.permissionsStore.locationPermission) || permissions.check()) {
            logger.log("I already have location permission")
            launchJob(OnStartTripResumeCoroutine(this, false, null))
        } else {
            getPermissionRequester().request(listOf(ServicesKt.permissionsStore.locationPermission)) { granted ->
                if (granted.isNotEmpty()) {
                    logger.log("I got location permission")
                    launchJob(OnStartTripResumeCoroutine(this, false, null))
                } else {
                    logger.log("permission refused")
                    screen.display(tech.skot.core.components.SKComponentVC.Message.Text(ServicesKt.analyticsTracker.permissionRefusedMessage))
                }
            }
        }
    }

    override fun onStart() {
        if(started) return

        // Sends the user back to the step where an interrupted trip was left
        launchJob {
            val session = connectedState.activeSession()
            if (session == null) {
                logger.log("No active session, do not attempt to resume trip")
                return@launchJob
            }
            // A null summary is logged as an error and leaves the user on this screen.
            val goto = tripController.loadTripSummary()
            if (goto == null) {
                logger.error("attemptResumeTrip is null !! Should not happen")
                return@launchJob
            }
            // Most branches navigate and then refresh this screen; GotoPayment navigates without a
            // refresh, GotoBasketEnded only resets the trip controller, and GotoNowhere and
            // GotoUnknown only log.
            when (goto) {
                GotoState.GotoStarted -> {
                    logger.log("Redirect GotoBasket")
                    navigate(ScanExpressBasketScreen(session))
                    // The basket is restored from the same session.
                    tripController.sendFeedback(session)
                    NavigationHelper.refreshScreen(this@CalbeRixOnBoardingScreen2)
                }
                GotoState.GotoPayment -> {
                    logger.log("Redirect GotoSgoCbPayPollingPending")
                    navigate(CbPayPollingScreen(session, true))
                }
                GotoState.GotoWaitingForOperator, GotoState.GotoAuditing -> {
                    logger.log("Redirect GotoSgoCaisseStatusWaiting")
                    navigate(CaisseStatusWaitingScreen(session))
                    NavigationHelper.refreshScreen(this@CalbeRixOnBoardingScreen2)
                }
                is GotoState.GotoInAppPaidWaitingForOperator -> {
                    logger.log("Redirect GotoSgoCbStatusWaiting")
                    // The value read from the controller's events is cast to String and handed to
                    // CbStatusWaitingScreen as the payment argument.
                    val payment = tripController.getEvents().get(null) as String
                    navigate(CbStatusWaitingScreen(session, payment))
                    NavigationHelper.refreshScreen(this@CalbeRixOnBoardingScreen2)
                }
                is GotoState.GotoCompleted -> {
                    logger.log("Redirect GotoSgoEvalCaisseOk")
                    // Each of the six end branches reads the status as EndTripOK and passes its
                    // reference and count to EndTripScreen; only the last argument differs:
                    // Completed and Expired pass 1, InAppPaid 2, Cancelled 3, InAppCancelled and
                    // InAppCancelledExpired 4.
                    val status = tripController.getEndTripStatus().get(null) as EndTripStatus.EndTripOK
                    navigate(EndTripScreen(session, status.reference, status.count, 1))
                    NavigationHelper.refreshScreen(this@CalbeRixOnBoardingScreen2)
                }
                is GotoState.GotoInAppPaid -> {
                    logger.log("Redirect GotoSgoEvalCbOk")
                    val status = tripController.getEndTripStatus().get(null) as EndTripStatus.EndTripOK
                    navigate(EndTripScreen(session, status.reference, status.count, 2))
                    NavigationHelper.refreshScreen(this@CalbeRixOnBoardingScreen2)
                }
                is GotoState.GotoCancelled -> {
                    logger.log("Redirect GotoSgoEvalCaisseError")
                    val status = tripController.getEndTripStatus().get(null) as EndTripStatus.EndTripOK
                    navigate(EndTripScreen(session, status.reference, status.count, 3))
                    NavigationHelper.refreshScreen(this@CalbeRixOnBoardingScreen2)
                }
                is GotoState.GotoInAppCancelled -> {
                    logger.log("Redirect GotoSgoEvalCbError")
                    val status = tripController.getEndTripStatus().get(null) as EndTripStatus.EndTripOK
                    navigate(EndTripScreen(session, status.reference, status.count, 4))
                    NavigationHelper.refreshScreen(this@CalbeRixOnBoardingScreen2)
                }
                is GotoState.GotoExpired -> {
                    logger.log("Redirect GotoSgoEndtripCaisse")
                    val status = tripController.getEndTripStatus().get(null) as EndTripStatus.EndTripOK
                    navigate(EndTripScreen(session, status.reference, status.count, 1))
                    NavigationHelper.refreshScreen(this@CalbeRixOnBoardingScreen2)
                }
                is GotoState.GotoInAppCancelledExpired -> {
                    logger.log("Redirect GotoSgoCbStatusExpired")
                    val status = tripController.getEndTripStatus().get(null) as EndTripStatus.EndTripOK
                    navigate(EndTripScreen(session, status.reference, status.count, 4))
                    NavigationHelper.refreshScreen(this@CalbeRixOnBoardingScreen2)
                }
                GotoState.GotoBasketEnded -> {
                    logger.log("Redirect GotoCleanGotoSgoLandingBasket")
                    // Clears the ended trip and stays on this screen without navigating.
                    tripController.reset()
                }
                GotoState.GotoNowhere -> {
                    logger.error("Redirect GotoNowhere")
                }
                is GotoState.GotoUnknown -> {
                    logger.log("Redirect GotoUnknown: " + goto)
                }
            }
        }
    }

    /**
     * Returns screenModel, the same object the dialogs getter exposes.
     */
    override fun getNavigationState(): NavigationState {
        return screenModel
    }

    /**
     * requestLocationPermission runs its permission request on the view returned here.
     */
    override fun getPermissionRequester(): ScreenView {
        return screen
    }

    /** The screen's parts under the names its base releases them by and its trip start shows dialogs on. */
    val dialogs get() = screenModel
    val alerts get() = cardsModel
    /**
     * Declared nullable, though formState is a val set when the screen is built.
     */
    val storesSection: PollingLauncher? get() = formState
    val storeBanner get() = store

    /**
     * The as? cast yields null rather than throwing when the view is not an SKComponentVC.
     */
    override fun viewProxy() = screen as? tech.skot.core.components.SKComponentVC

    private companion object
}

/**
 * Bound to the title popup's icon action; it opens a WebScreen whose title and address come from
 * the analytics tracker.
 */
class ShowTripNotificationAction (private val screen: CalbeRixOnBoardingScreen2) : ()->Unit {
    override fun invoke(): Unit {
        val tracker = ServicesKt.analyticsTracker

        val screen = WebScreen(4, tracker.webTitle, tracker.webUrl)
        // The local screen shadows the property, so this.screen is needed to navigate from the
        // onboarding screen.
        this.screen.navigate(screen)
    }
}

/** The scan-express session of this connected state, if a trip is going on. */
fun SessionSource.activeSession() = calbeRixState
