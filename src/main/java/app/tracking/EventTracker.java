package app.tracking;

/**
 * Companion below carries no members, so it adds no behaviour to implementations.
 */
public interface EventTracker {
    public static final EventTrackerCompanion Companion = EventTrackerCompanion.INSTANCE;

    void trackError(String str);

    void trackEvent(Object obj, String str);

    void trackLabel(String str);

    void trackScreen(String str);

    public static final class EventTrackerCompanion {
        public static final EventTrackerCompanion INSTANCE = new EventTrackerCompanion();
    }
}
