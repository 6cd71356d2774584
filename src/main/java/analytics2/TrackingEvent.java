package analytics2;

import com.google.common.base.Optional;
import com.rallarex.basemanager.SdkConfig;

import consent.ConsentResult;

/**
 * One event for the SDK's server: who sends it, its type and name, and the optional distance,
 * data and location.
 */
public final class TrackingEvent {
    public final SdkConfig source;
    public final ConsentResult context;
    public final String type;
    public final Optional name;
    public final Optional distance;
    public final Optional data;
    public final Optional location;

    public TrackingEvent(SdkConfig source, ConsentResult context, String type, Optional name,
                         Optional distance, Optional data, Optional location) {
        this.source = source;
        this.context = context;
        this.type = type;
        this.name = name;
        this.distance = distance;
        this.data = data;
        this.location = location;
    }
}
