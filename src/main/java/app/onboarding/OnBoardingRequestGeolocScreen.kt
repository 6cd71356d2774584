/*
 * Onboarding screen that asks for location permission and fetches the location, or else moves on
 * to the store map. The activate button fetches at once if permission is already held; otherwise
 * it requests permission, and LocationPermissionResult either calls getCurrentLocation or shows a
 * refusal message. Several events go through skipAction, which pushes StoreMapScreen2 and
 * dismisses this screen. These are declining, dismissing the view, an Idle location result, and
 * resuming while permission is held. pendingSettingsReturn links a location-disabled prompt to the
 * next onResume, which then retries the fetch.
 */
package app.onboarding

import injection.permissions
import app.factory.colors
import app.factory.fonts
import app.factory.sessionManager as offersService
import app.factory.strings
import app.factory.styles
import tech.skot.core.components.SKButton as ButtonSpec
import tech.skot.core.components.SKScreenViewProxy as BasePresenter
import core.Component
import core.NavigationHelper
import core.NavigationState
import tech.skot.core.components.SKScreenVC as ScreenView
import location2.LocationStatus
import kotlinx.coroutines.launch
import logging.Logger
import app.dashboard.ComponentRegistry as BasePresenterRegistry2
import cybetia.SessionSource
import tech.skot.core.view.skSpannedString
import app.fidelity.stores.StoreMapScreen2
import tech.skot.core.components.presented.a_2
import tech.skot.core.components.presented.d_2

/**
 * Screen: onBoarding location check
 *
 */
class OnBoardingRequestGeolocScreen(
    connectedState: SessionSource,
    launchLocationCheck: Boolean
) : BasePresenterRegistry2(
    5
) {
    val state = ConnectedStateHolder(connectedState)
    val logger = Logger("OnBoardingRequestGeolocScreen")
    /**
     * Passed to the view factory as presentedState.f and, when launchLocationCheck is true, to
     * a_2.x in init.
     */
    val presentedState = a_2()
    override fun getNavDrawerComponent(): Component = this.presentedState
    override fun getCardComponent(): ScreenView = this.locationView
    override fun getBannerComponent(): ButtonSpec = this.actionButton
    override fun g() = locationView
    val navigator = NavigationState()
    override fun getNavigationState(): NavigationState = this.navigator
    /**
     * Actions
     *
     */
    val actionButton =
        ButtonSpec(
            14,
            null,
            null,
            null,
            strings.activateButtonLabel()
        ) {
            // Permission is checked on each tap, so a permission that is already granted skips the
            // request dialog.
            logger.log("activate tap")
            val permissionSource = permissions
            if (hasPermissions(permissionSource.getLocationPermission())) {
                logger.log("I already have location permission")
                getCurrentLocation()
            } else {
                // The request goes through getCardComponent, which returns locationView, and its
                // result comes back through a LocationPermissionResult that holds this screen.
                getCardComponent().requestPermissions(listOf(permissionSource.getLocationPermission()), LocationPermissionResult(this))
            }
        }
    /**
     * Pushes StoreMapScreen2 with the current session source and true, then dismisses this screen.
     */
    val skipAction: () -> Unit = {
        push(
            StoreMapScreen2(this.state.connectedState, true)
        )
        NavigationHelper.dismiss(this)
    }
    /**
     * Logs the tap, then delegates to skipAction, so declining leads to the same place as
     * skipping.
     */
    val doNotAllowAction: () -> Unit = {
        logger.log("do not allow tap")
        skipAction()
    }
    /**
     * Kotlin runs property initializers in declaration order. actionButton, navigator and
     * presentedState must therefore stay declared above this call, or they would still be null
     * here.
     */
    val locationView: OnBoardingRequestGeolocView = offersService.onBoardingRequestGeoloc(
        this,
        actionButton.component,
        navigator.view,
        presentedState.f,
        doNotAllowAction
    )
    /**
     * Set only when the fetch reports that location is disabled; it makes the next onResume retry
     * the fetch instead of checking permission.
     */
    var pendingSettingsReturn = false
    override fun onResume() {
        super.onResume()
        // For example, when the user returns from the enable-location prompt, the flag is cleared
        // and the fetch is retried. Otherwise, holding permission on resume sends the user on to
        // the store map.
        if (this.pendingSettingsReturn) {
            this.pendingSettingsReturn = false
            this.getCurrentLocation()
        } else if (
            hasPermissions(permissions.getLocationPermission())
        ) {
            skipAction()
        }
    }
    fun getCurrentLocation() {
        launchSafely {
            // The cast requires the screen's model to be an OnBoardingRequestGeolocModel; any
            // other model type throws ClassCastException.
            val loc = (model as OnBoardingRequestGeolocModel).fetchLocation()
            when (loc.status) {
                LocationStatus.Ready -> locationView.onLocationFound()
                is LocationStatus.LocationDisabled -> {
                    // The flag is set before the prompt is shown, so coming back to this screen is
                    // treated as a retry.
                    pendingSettingsReturn = true
                    locationView.askToEnableLocation((loc.status as LocationStatus.LocationDisabled).exception)
                }
                is LocationStatus.Loading -> {}
                LocationStatus.Idle -> {
                    skipAction()
                }
            }
        }
    }
    /**
     * Dismissing the location view is treated the same as skipping.
     */
    init {
        (this.locationView as BasePresenter<*>).setOnDismiss(skipAction)
        // Only when launchLocationCheck is set, this builds a spanned string of BoldFontStyle's
        // text in the highlight font. The string is then passed to a_2.x together with
        // presentedState, the message style and the message color.
        if (launchLocationCheck) {
            launch {
                val content = skSpannedString {
                    font(fonts.highlightFont(), BoldFontStyle)
                }
                a_2.x(
                    presentedState,
                    content,
                    d_2.b_2.e_2,
                    styles.messageStyle(),
                    colors.messageColor()
                )
            }
        }
    }
}

/** The geolocation request screen, under the name that the paperless onboarding opens it by. */
typealias OnBoardingGeolocScreen = OnBoardingRequestGeolocScreen
