package app.offers4;

import java.util.List;

import app.cache.DataSource;
import fr.valtavik.fidelite.model.models.offers.Offer;
import fr.valtavik.fidelite.model.models.shopping.CategoryInfo;
import fr.valtavik.fidelite.model.models.search.OffersSearch;

/**
 * The offers search's sources (SearchOffersScreenModel): the offer categories, the new offers, the
 * search's index, the quiz offers and the favourite store, each read independently.
 */
public interface StatusSource {
    DataSource<List<CategoryInfo>> getOfferCategories();

    DataSource<List<Offer>> getUserInfo();

    DataSource<OffersSearch> getStoreInfo();

    DataSource<List<Offer>> getOfferFilter();

    DataSource<HomeScreenContract.StoreWithStatus> getFavoriteStore();
}
