package app.tracking;

import bn.h_2;

import java.util.List;

/**
 * trackEvent takes its action as an EventType rather than a free string.
 */
public interface AnalyticsSink {
    void onPageView(String pageView);

    void trackPageName(PageName pageName, String action, String value);

    void trackProperty(String property, String value);

    void trackUser(String userId);

    void trackEvent(String category, EventType action, String value, List<h_2<String, String>> properties);
}
