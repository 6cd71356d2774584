/*
 * Memberless interface extending SKComponentVC, adding nothing to that contract.
 */
package app.screens.markers;

import tech.skot.core.components.SKComponentVC;

public interface DetailScreenMarker extends SKComponentVC {
}
