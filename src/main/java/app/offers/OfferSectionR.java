package app.offers;

import tech.skot.core.components.SKScreenVC;

/**
 * Screen view contract with no members of its own beyond SKScreenVC.
 */
public interface OfferSectionR extends SKScreenVC {
}
