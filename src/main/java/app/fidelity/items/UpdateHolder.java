/*
 * Marker view contract extending SKComponentVC with no members of its own.
 */
package app.fidelity.items;

import tech.skot.core.components.SKComponentVC;

public interface UpdateHolder extends SKComponentVC {
}
