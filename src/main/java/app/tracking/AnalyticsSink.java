package app.tracking;

import kotlin.Pair;

import java.util.List;

/**
 * trackEvent takes its action as an EventType rather than a free string.
 */
public interface AnalyticsSink {
    void onPageView(String pageView);

    void trackPageName(PageName pageName, String action, String value);

    void trackProperty(String property, String value);

    void trackUser(String userId);

    void trackEvent(String category, EventType action, String value, List<Pair<String, String>> properties);

    /** The event, as the offers' clips log it. */
    default void logEvent(String category, EventType action, String value, List<Pair<String, String>> properties) {
        trackEvent(category, action, value, properties);
    }
}
