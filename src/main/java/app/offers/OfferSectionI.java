package app.offers;

import components.ItemDelegate;

/**
 * Marker type with no members of its own; all behaviour comes from ItemDelegate.
 */
public interface OfferSectionI extends ItemDelegate {
}
