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

    /** A page visited, as the account, register and receipt screens report it with its page name: the visited page's label. */
    default void trackPage(PageName pageName, String label, String value) {
        trackLabel(label);
    }

    /** An event by its token, as the promos tab sends it. */
    default void track(String token) {
        trackScreen(token);
    }

    /** The page shown, by its label, as Scan Express's shopping list reports it. */
    default void setScreen(String label) {
        trackLabel(label);
    }

    public static final class EventTrackerCompanion {
        public static final EventTrackerCompanion INSTANCE = new EventTrackerCompanion();
    }
}
