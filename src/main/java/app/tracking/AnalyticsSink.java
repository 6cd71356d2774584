package app.tracking;

import kotlin.Pair;

import java.util.List;

/**
 * trackEvent takes its action as an EventType rather than a free string.
 */
public interface AnalyticsSink {
    void onPageView(String pageView);

    void trackPageName(PageName pageName, String action, String value);

    /** A page with no value, as the payment screens track it. */
    default void trackPageName(PageName pageName, String action) {
        trackPageName(pageName, action, null);
    }

    void trackProperty(String property, String value);

    void trackUser(String userId);

    void trackEvent(String category, EventType action, String value, List<Pair<String, String>> properties);

    /** The event, as the offers' clips log it. */
    default void logEvent(String category, EventType action, String value, List<Pair<String, String>> properties) {
        trackEvent(category, action, value, properties);
    }

    /** A screen shown, under the names that the account and register screens report it by: an event of the app's structure named after it. */
    default void trackScreen(String screenName) {
        trackEvent(screenName, EventType.StructureEvent, null, null);
    }

    default void setCurrentScreen(String screenName) {
        trackScreen(screenName);
    }

    /** A tap on a call to action, as the promos tab logs it. */
    default void logClick(String label) {
        trackUser(label);
    }

    /** A page of a feature (a PageName, which the promos tab names Feature), as the promos tab logs it. */
    default void logFeature(PageName feature, String action, String value) {
        trackPageName(feature, action, value);
    }

    /** A page shown, as Scan Express's shopping list logs it. */
    default void logScreenView(PageName pageName, String action, String value) {
        trackPageName(pageName, action, value);
    }
}
