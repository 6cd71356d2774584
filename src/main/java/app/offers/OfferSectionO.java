package app.offers;

import tech.skot.core.components.SKComponentVC;

/**
 * Component view contract that adds a single enabled-flag setter to SKComponentVC.
 */
public interface OfferSectionO extends SKComponentVC {
    void setEnabled(boolean enabled);
}
