/*
 * Marker contract for screen views that adds nothing to SKScreenVC.
 */
package app.ui2;

import tech.skot.core.components.SKScreenVC;

public interface ViewMarker extends SKScreenVC {
}
