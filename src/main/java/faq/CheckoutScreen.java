/*
 * Screen view contract declaring nothing beyond SKScreenVC.
 */
package faq;

import tech.skot.core.components.SKScreenVC;

public interface CheckoutScreen extends SKScreenVC {
}
