package app.offers4;

import app.cache.DataSource;
import app.cache.ResourceFlow;

/**
 * The favourite store and the categories', new offers' and quiz offers' flows are separate and read
 * independently (MesPromosScreenModel).
 */
public interface StateSource {
    DataSource<HomeScreenContract.StoreWithStatus> favoriteStore();

    ResourceFlow offerCategoryList();

    ResourceFlow newOffers();

    ResourceFlow quizOffers();
}
