package app.offers

import app.business.isOpenNow
import app.cache.DataSource
import app.fidelity.stores.describeNow
import app.offers4.HomeScreenContract.StoreWithStatus as MagasinStatus
import logging.AppLogger
import clip.ClipOfferState
import clip.OfferClip
import cybetia.ConnectedState
import fr.valtavik.fidelite.model.models.offers.OfferActivate
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope

/**
 * A view model for offer screens that depend on a favorite store.
 * It provides a [DataSource] for the favorite store, actions to activate or
 * deactivate an offer, and a method to fetch offer activation status.
 *
 * @property coroutineContext The coroutine context to use for launching coroutines.
 * @property connectedState The state containing the current user's connection and data.
 */
internal class OfferTypeNKModel(
    override val coroutineContext: CoroutineContext,
    private val connectedState: ConnectedState
) : OfferActivationRepository, CoroutineScope {

    /*
     * Maps the favorite store into a [MagasinStatus] object.
     * If no favorite store is defined, it will produce `null`.
     */
    private val favoriteStore = connectedState.storeBusiness.favoriteStoreCache.mapFlow { store ->
        if (store == null) {
            // A missing store is only logged; it still maps to null, so activationState emits null
            // rather than skipping the value.
            AppLogger.instance.info("Favorite store is not defined")
        }
        store?.let { s ->
            MagasinStatus(s, describeNow(s), s.isOpenNow())
        }
    }

    /**
     * Activates a specific offer through the offers state holder.
     *
     * @param offerClip The clip object describing the offer to activate.
     * @return A [ClipOfferState] representing the result of the operation.
     */
    override suspend fun activateOffer(offerClip: OfferClip): ClipOfferState {
        // The clip state is returned as is; no offer refresh is triggered here.
        return connectedState.offersBusiness.offerClip(offerClip)
    }

    /**
     * Deactivates a specific offer through the offers state holder, ignoring the result.
     *
     * @param offerKey The unique identifier of the offer to deactivate.
     */
    override suspend fun deactivateOffer(offerKey: String) {
        // Any result of fastClip is discarded, so callers can't tell whether deactivation
        // succeeded.
        connectedState.offersBusiness.fastClip(offerKey, true)
    }

    /**
     * Fetches the current activation status of a given offer through the offers state holder.
     *
     * @param offerId The unique identifier of the offer to check.
     * @return An [OfferActivate] object containing the activation status.
     */
    override suspend fun fetchActivation(offerId: String): OfferActivate {
        return connectedState.offersBusiness.offerActivate(offerId)
    }

    /**
     * Every read returns the same mapped flow, built once at construction; it carries
     * favorite-store status, not offer activation.
     */
    override fun getActivationState(): DataSource<MagasinStatus?> = favoriteStore
}
