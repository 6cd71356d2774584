/*
 * Marker screen view contract that adds nothing to the SKScreenVC interface.
 */
package account;

import tech.skot.core.components.SKScreenVC;

public interface ErrorScreen extends SKScreenVC {
}
