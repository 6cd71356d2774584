/*
 * Screen view contract with nothing beyond SKScreenVC.
 */
package faq;

import tech.skot.core.components.SKScreenVC;

public interface EndTripRepository extends SKScreenVC {
}
