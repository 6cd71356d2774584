package faq;

import app.cache.DataSource;
import app.cache.ResourceFlow;
import app.offers4.HomeScreenContract;
import fr.valtavik.fidelite.model.models.offers.Offer;

/**
 * Offer source with flows for active and favourite offers, offer categories, the favourite store
 * and the subscription end date, plus selection calls.
 */
public interface OffersRepository {
    void clearSelection();

    ResourceFlow getFavoriteStore();

    ResourceFlow getActiveOffers();

    ResourceFlow getOfferCategoryList();

    ResourceFlow getFavoriteOffers();

    ResourceFlow getEndDateOfSubscription();

    void selectOffer(Offer offer);
}
