/*
 * Marker component view contract that declares no members of its own.
 */
package ellavio;

import tech.skot.core.components.SKComponentVC;

public interface CalbeRixContract extends SKComponentVC {
}
