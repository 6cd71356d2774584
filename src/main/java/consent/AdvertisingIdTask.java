package consent;

import android.content.Context;

import com.google.android.gms.ads.identifier.AdvertisingIdClient;
import com.google.android.gms.common.GooglePlayServicesRepairableException;
import com.rallarex.basemanager.Logger2;

import java.util.concurrent.Callable;

import com.google.common.base.Optional;

/**
 * Reads the advertising id and pairs it with the consent monitor; falls back to a zero id on failure.
 */
public final class AdvertisingIdTask implements Callable {
    public final Logger2 logger;
    public final Context context;
    public final ConsentMonitor consent;

    /**
     * Only context is checked; logger and consent are stored as given and may be null.
     */
    public AdvertisingIdTask(Context context, Logger2 logger, ConsentMonitor consent) {
        if (context == null) {
            throw new IllegalArgumentException("context is missing");
        }
        this.context = context;
        this.logger = logger;
        this.consent = consent;
    }

    @Override
    public final Object call() {
        Logger2 logger = this.logger;
        ConsentMonitor consent = this.consent;
        ConsentResult result;
        try {
            AdvertisingIdClient.Info advertisingIdInfo = AdvertisingIdClient.getAdvertisingIdInfo(context);
            advertisingIdInfo.isLimitAdTrackingEnabled();
            // A null id gives an empty Optional, not the fallback id; a present id is lower-cased.
            Optional advertisingId = Optional.fromNullable(advertisingIdInfo.getId()).transform(new LowerCaseFunction());
            result = new ConsentResult(consent, advertisingId);
        } catch (GooglePlayServicesRepairableException e) {
            logger.error(e.getMessage());
            result = new ConsentResult(consent, Optional.of("00000000-0000-0000-0000-000000000000"));
        } catch (Exception e) {
            logger.error(e.getMessage());
            result = new ConsentResult(consent, Optional.of("00000000-0000-0000-0000-000000000000"));
        }
        return result;
    }
}
