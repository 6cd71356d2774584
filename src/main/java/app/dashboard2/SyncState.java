/*
 * Marker view contract that extends SKComponentVC and adds no members.
 */
package app.dashboard2;

import tech.skot.core.components.SKComponentVC;

public interface SyncState extends SKComponentVC {
}
