package app.onboarding

import tech.skot.core.components.SKScreenVC

/** What the geolocation request screen's model asks of its view. */
interface CardWithPaymentViewModel : SKScreenVC {
    /** Asks the user to turn location on, after [exception] told that it is off. */
    fun showError(exception: Exception)

    /** Tells the view that the request is over. */
    fun notifyDone()
}

/** The contract under the name and members the geolocation step calls it by. */
typealias OnBoardingRequestGeolocView = CardWithPaymentViewModel

fun CardWithPaymentViewModel.onLocationFound() = notifyDone()

fun CardWithPaymentViewModel.askToEnableLocation(exception: Exception) = showError(exception)
