/*
 * Marker view contract extending SKScreenVC without adding members.
 */
package app.fidelity.items;

import tech.skot.core.components.SKScreenVC;

public interface ItemsEvents extends SKScreenVC {
}
