/*
 * Screen view contract with no members beyond those of SKScreenVC.
 */
package calberix;

import tech.skot.core.components.SKScreenVC;

public interface CalbeRixBuyingView extends SKScreenVC {
}
