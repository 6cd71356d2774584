package consent;

import com.google.common.base.Optional;

/**
 * consent holds the Optional passed in; AdvertisingIdTask passes the advertising id, which may be
 * empty.
 */
public final class ConsentResult {
    public final ConsentMonitor manager;
    public final Optional consent;

    public ConsentResult(ConsentMonitor manager, Optional<String> consent) {
        this.manager = manager;
        this.consent = consent;
    }
}
