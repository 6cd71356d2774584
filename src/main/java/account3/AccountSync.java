/*
 * Marker view contract that extends SKComponentVC and adds no members.
 */
package account3;

import tech.skot.core.components.SKComponentVC;

public interface AccountSync extends SKComponentVC {
}
