/*
 * Marker screen view contract that declares no members beyond SKScreenVC.
 */
package app.dashboard;

import tech.skot.core.components.SKScreenVC;

public interface WantedTabContract extends SKScreenVC {
}
