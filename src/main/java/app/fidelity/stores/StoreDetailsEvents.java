/*
 * Marker view contract extending SKScreenVC without adding members.
 */
package app.fidelity.stores;

import tech.skot.core.components.SKScreenVC;

public interface StoreDetailsEvents extends SKScreenVC {
}
