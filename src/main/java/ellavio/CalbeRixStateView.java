/*
 * Marker component view contract with no members beyond SKComponentVC.
 */
package ellavio;

import tech.skot.core.components.SKComponentVC;

public interface CalbeRixStateView extends SKComponentVC {
}
