package app.offers;

import components.ItemDelegate;

/**
 * Item delegate that can be switched between enabled and disabled.
 */
public interface OfferSectionO extends ItemDelegate {
    void setEnabled(boolean enabled);
}
