/*
 * Marker interface that places the message bridge under the SKComponentVC component contract and
 * adds no members of its own.
 */
package app.bridge;

import tech.skot.core.components.SKComponentVC;

public interface MessageBridge extends SKComponentVC {
}
