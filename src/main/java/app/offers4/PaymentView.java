package app.offers4;

import tech.skot.core.components.SKScreenVC;

/**
 * Marker interface with no members of its own beyond SKScreenVC.
 */
public interface PaymentView extends SKScreenVC {
}
