package app.offers;

import components.ScreenItem;

/**
 * Marker screen item for the info dialog's view; it adds no members.
 */
public interface OfferPromptState extends ScreenItem {
}
