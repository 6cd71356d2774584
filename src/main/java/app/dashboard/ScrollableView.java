package app.dashboard;

import components.ViewHost;

/**
 * Adds only a scroll toggle on top of ViewHost.
 */
public interface ScrollableView extends ViewHost {
    void setScrollEnabled(boolean enabled);
}
