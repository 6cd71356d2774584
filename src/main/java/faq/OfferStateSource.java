/*
 * Exposes an errors state, a loading flow and a data source of stores with their status.
 */
package faq;

import app.cache.DataSource;
import app.cache.ObservableState;
import app.cache.ResourceFlow;
import app.offers4.HomeScreenContract;

public interface OfferStateSource {
    ObservableState getErrors();

    ResourceFlow getLoading();

    DataSource<HomeScreenContract.StoreWithStatus> getState();
}
