package faq;

import presentation.ScreenDelegate;

/**
 * Marker over ScreenDelegate; it is the type of OfferScreenRoot's delegate.
 */
public interface OfferPresenter extends ScreenDelegate {
}
