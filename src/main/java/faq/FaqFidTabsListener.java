package faq;

import presentation.ScreenDelegate;

/**
 * Marker over ScreenDelegate, created by the session manager for the FAQ screen.
 */
public interface FaqFidTabsListener extends ScreenDelegate {
}
