/*
 * Screen view whose scrolling a caller can switch on or off.
 */
package app.dashboard;

import tech.skot.core.components.SKScreenVC;

public interface ScrollableView extends SKScreenVC {
    void setScrollEnabled(boolean enabled);
}
