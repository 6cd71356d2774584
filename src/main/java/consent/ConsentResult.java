package consent;

import maybe.Maybe;

/**
 * consent holds the Maybe passed in; AdvertisingIdTask passes the advertising id, which may be
 * empty.
 */
public final class ConsentResult {
    public final ConsentMonitor manager;
    public final Maybe consent;

    public ConsentResult(ConsentMonitor manager, Maybe<String> consent) {
        this.manager = manager;
        this.consent = consent;
    }
}
