package app.mycards;

import app.cache.CacheNamespace;

public interface CardSource {
    /**
     * Exposes the cards as a prefixed timed cache.
     */
    CacheNamespace.PrefixedTimedCache getCards();
}
