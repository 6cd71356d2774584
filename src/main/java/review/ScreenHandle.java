/*
 * Marker type over SKComponentVC with no added members.
 */
package review;

import tech.skot.core.components.SKComponentVC;

public interface ScreenHandle extends SKComponentVC {
}
