package app.mycards;

import app.cache.CacheNamespace;

public interface CardFlowSource {
    /**
     * Exposes two prefixed timed caches, first and second.
     */
    CacheNamespace.PrefixedTimedCache getFirst();

    CacheNamespace.PrefixedTimedCache getSecond();
}
