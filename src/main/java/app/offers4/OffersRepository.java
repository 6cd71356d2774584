/*
 * Offers data source with a fetch by id, plus separate resource flows for the loading, refresh,
 * error and empty states.
 */
package app.offers4;

import app.cache.DataSource;
import app.cache.ResourceFlow;
import fr.valtavik.fidelite.model.models.offers.Offer;
import kotlin.coroutines.Continuation;

import java.util.List;

public interface OffersRepository {
    DataSource getData();

    Object fetchOffers(String id, Continuation<? super List<Offer>> continuation);

    ResourceFlow getLoading();

    ResourceFlow getRefresh();

    ResourceFlow getError();

    ResourceFlow getEmpty();
}
