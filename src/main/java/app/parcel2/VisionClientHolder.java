/*
 * Holds a telemetry client configured with the API name mlkit:vision. It also holds an AtomicLong
 * lastId, starting at -1, which TimestampFailureListener overwrites with its timestamp.
 */
package app.parcel2;

import android.content.Context;

import app.options.LoggingOptions;
import app.telemetry.TelemetryClient;

import java.util.concurrent.atomic.AtomicLong;

public final class VisionClientHolder {
    /**
     * Atomic, so concurrent failure callbacks can set it without extra locking.
     */
    public final AtomicLong lastId = new AtomicLong(-1L);
    public final TelemetryClient client;

    public VisionClientHolder(Context context) {
        LoggingOptions defaultOptions = LoggingOptions.DEFAULT;
        LoggingOptions.Builder builder = new LoggingOptions.Builder();
        builder.apiName = "mlkit:vision";
        // Only the builder's apiName is passed on to the options the client receives.
        LoggingOptions options = new LoggingOptions(builder.apiName);
        client = new TelemetryClient(context, options);
    }
}
