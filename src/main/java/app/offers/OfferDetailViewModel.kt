package app.offers

import cybetia.SessionSource
import core.NavigationState
import app.dialog.EventHolder
import factory.analyticsTracker
import factory.viewInjector
import fr.valtavik.fidelite.model.models.store.Store
import prompt.ImageWithFallback
import app.offers4.HomeScreenContract.BatchEvent
import tech.skot.core.components.presented.a_2
import app.transaction.PollingLauncher

class OfferDetailViewModel(
    connectedState : SessionSource,
    val reference: String?,
    val couponImage : ImageWithFallback,
    val title: String,
    val offerType: String,
    val offerCode: String,
    val offerId: String,
    val offerKey: String,
    event: BatchEvent
) : OfferScreenBase(connectedState, 1)  {

    var store: Store? = null

    /**
     * Only an offerType of exactly "N" selects the type N tracking.
     */
    private val presenter = PollingLauncher(
        14,
        null,
        null,
        null,
        if (offerType == "N") analyticsTracker.offerTypeNTracking() else analyticsTracker.offerTracking(),
        ConnectedAction(this, event, connectedState)
    )

    internal val router = EventHolder()
    internal val presentedState = a_2()
    override val mainState = NavigationState()

    /**
     * Uses presenter and router views, so those must be declared above. Initializers run in order
     * and would still be null here.
     */
    override val contentState: OfferDetailVC = viewInjector.create(
        launcherView = presenter.view,
        dialogView = router.view,
        navigationState = mainState.view,
        presentedState = presentedState.f,
        couponImage = couponImage,
        tapOffer = OnTapOfferFunction(this),
        couponTitle = reference
    )

    init {

        // Runs after contentState is built, so tapButton has a target. The cast throws if state is
        // no OfferActivationRepository. Only Activable reacts.
        listen((state as OfferActivationRepository).activationState) {
            when(it){
                OfferActivationState.Activable -> contentState.tapButton()
                else ->  {}
            }
        }
    }

    // The type N/K offer's clip (clipOffer) reads the screen under these names: its session, the
    // offer's reference, the activation model its type builds, and its own scope.
    val connectedState: SessionSource = connectedState
    val offerReference: String? get() = reference
    val offerActivationRepository: OfferActivationRepository get() = state as OfferActivationRepository
    val activationRepository: OfferActivationRepository get() = offerActivationRepository
    fun launchInScope(block: suspend kotlinx.coroutines.CoroutineScope.() -> Unit) = launch(block)

    /** Reloads the session's offers after a clip, so that the clipped offer shows as such. */
    suspend fun refreshOffer() = (connectedState as cybetia.ConnectedState).offersBusiness.refreshOffers()

    companion object

    override fun getDialogScreen(): a_2 = presentedState
    override fun getTertiaryScreen() = presenter
    override fun getQuinaryScreen() = router
}

/**
 * The offer activation's state that the offer detail screen taps its button on (OfferDetailViewModel).
 * Its activation source (OfferActivationRepository.activationState) gives the favourite store's status,
 * which is never this state, so the screen does not tap by itself.
 */
object OfferActivationState {
    val Activable: Any = Any()
}
