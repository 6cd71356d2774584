package faq;

import app.cache.DataSource;
import app.cache.ResourceFlow;
import app.offers4.HomeScreenContract;
import fr.valtavik.fidelite.model.models.offers.Offer;

/**
 * Offer source with flows for active, expired, favourite and selected offers, plus selection
 * calls.
 */
public interface OffersRepository {
    void clearSelection();

    DataSource<HomeScreenContract.StoreWithStatus> getOffers();

    ResourceFlow getActiveOffers();

    ResourceFlow getExpiredOffers();

    ResourceFlow getFavoriteOffers();

    ResourceFlow getSelectedOffer();

    void selectOffer(Offer offer);
}
