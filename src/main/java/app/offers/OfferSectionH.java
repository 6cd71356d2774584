package app.offers;

import tech.skot.core.components.SKComponentVC;

/**
 * Marker type with no members of its own; all behaviour comes from SKComponentVC.
 */
public interface OfferSectionH extends SKComponentVC {
}
