/*
 * Screen view contract with no members of its own beyond SKScreenVC.
 */
package app.offers;

import tech.skot.core.components.SKScreenVC;

public interface OfferPromptState extends SKScreenVC {
}
