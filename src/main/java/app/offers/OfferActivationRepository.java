/*
 * Repository contract with the same four members as the activation API: activate a clip,
 * deactivate or fetch by offer id, and a store-with-status data source. Suspend methods take a
 * Continuation and return Object.
 */
package app.offers;

import app.cache.DataSource;
import app.offers4.HomeScreenContract;
import clip.ClipOfferState;
import clip.OfferClip;
import fr.valtavik.fidelite.model.models.offers.OfferActivate;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

public interface OfferActivationRepository {
    Object activateOffer(OfferClip offerClip, Continuation<? super ClipOfferState> continuation);

    Object deactivateOffer(String offerId, Continuation<? super Unit> continuation);

    Object fetchActivation(String offerId, Continuation<? super OfferActivate> continuation);

    DataSource<HomeScreenContract.StoreWithStatus> getActivationState();
}
