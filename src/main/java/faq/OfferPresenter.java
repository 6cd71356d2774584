/*
 * Screen view contract with no members beyond SKScreenVC.
 */
package faq;

import tech.skot.core.components.SKScreenVC;

public interface OfferPresenter extends SKScreenVC {
}
