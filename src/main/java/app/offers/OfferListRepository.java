/*
 * Suspend contract to filter offers by ids and save offers. It also exposes flows for a payment
 * mode and two offer lists, plus a data source of store-with-status values.
 */
package app.offers;

import app.cache.DataSource;
import app.cache.ResourceFlow;
import app.offers4.HomeScreenContract;
import fr.valtavik.fidelite.model.models.offers.Offer;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

import java.util.List;

public interface OfferListRepository {
    Object filterOffers(List<String> offerIds, Continuation<? super List<Offer>> continuation);

    ResourceFlow<PaymentMode> getEmptyState();

    ResourceFlow<List<Offer>> getErrorState();

    ResourceFlow<List<Offer>> getLoadingState();

    DataSource<HomeScreenContract.StoreWithStatus> getOfferList();

    Object saveOffers(List<Offer> offers, Continuation<? super Unit> continuation);
}
