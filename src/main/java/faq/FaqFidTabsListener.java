package faq;

import tech.skot.core.components.SKScreenVC;

/**
 * Marker over ScreenDelegate, created by the session manager for the FAQ screen.
 */
public interface FaqFidTabsListener extends SKScreenVC {
}
