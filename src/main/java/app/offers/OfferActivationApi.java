/*
 * Suspend-style contract to activate an offer clip, deactivate or fetch an offer's activation by
 * id, and expose a data source of store-with-status values. Each suspend method returns Object,
 * the Kotlin result-or-suspension convention.
 */
package app.offers;

import app.cache.DataSource;
import app.offers4.HomeScreenContract;
import clip.ClipOfferState;
import clip.OfferClip;
import fr.valtavik.fidelite.model.models.offers.OfferActivate;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

public interface OfferActivationApi {
    Object activateOffer(OfferClip offerClip, Continuation<? super ClipOfferState> continuation);

    Object deactivateOffer(String offerId, Continuation<? super Unit> continuation);

    Object fetchActivation(String offerId, Continuation<? super OfferActivate> continuation);

    DataSource<HomeScreenContract.StoreWithStatus> getActivationState();
}
