package faq;

import presentation.ScreenDelegate;

/**
 * Marker over ScreenDelegate that adds no members.
 */
public interface CardWithPaymentViewModel extends ScreenDelegate {
}
