package app.offers;

import components.ScreenItem;

/**
 * Marker screen item with no members of its own.
 */
public interface OfferSectionW extends ScreenItem {
}
