package app.offers;

import components.ScreenItem;

/**
 * Marker screen item for the confirm dialog's view; it adds no members.
 */
public interface OfferConfirmState extends ScreenItem {
}
