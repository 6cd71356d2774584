package app.offers4;

import app.cache.CacheNamespace;
import app.cache.DataSource;
import app.cache.ResourceFlow;
import cards.CardInfosEvent;

public interface StatusSource {
    DataSource<CardInfosEvent> getData();

    ResourceFlow getLoading();

    ResourceFlow getError();

    ResourceFlow getEmpty();

    /**
     * Beyond the state flows, the backing cache is exposed for direct use.
     */
    CacheNamespace.PrefixedTimedCache getCache();
}
