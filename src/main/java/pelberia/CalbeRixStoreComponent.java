/*
 * Declares no members of its own; CalbeRixStoreScreen gets one from createStoreComponent.
 */
package pelberia;

import tech.skot.core.components.SKScreenVC;

public interface CalbeRixStoreComponent extends SKScreenVC {
}
