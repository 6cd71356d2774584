package app.calberix

/**
 * This is a bound reference, so calling it always runs onStartClicked on this screen.
 */
fun CalbeRixOnBoardingScreen2.onStartClickedAction(): () -> Unit = this::onStartClicked

/** Starting a trip first asks for the location permission; the trip resumes once it is held. */
fun CalbeRixOnBoardingScreen2.onStartClicked() = requestLocationPermission()

/** The start button's tap, as the onboarding screen hands it to its view. */
class StartClickedHandler(private val screen: CalbeRixOnBoardingScreen2) : () -> Unit {
    override fun invoke() = screen.onStartClickedAction()()
}

/** Once the location permission is held, the trip starts (or resumes) from the onboarding. */
class OnStartTripResumeCoroutine(
    private val screen: CalbeRixOnBoardingScreen2,
    private val forceLoad: Boolean,
    private val extra: Any?,
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = screen.startTrip(forceLoad)
}
