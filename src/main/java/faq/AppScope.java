package faq;

import presentation.ScreenDelegate;

/**
 * Marker over ScreenDelegate; it is the type of the checklist delegate.
 */
public interface AppScope extends ScreenDelegate {
}
