/*
 * Marker view contract extending SKComponentVC with no members of its own.
 */
package zenberix;

import tech.skot.core.components.SKComponentVC;

public interface ScopeHandle extends SKComponentVC {
}
