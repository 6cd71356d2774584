/*
 * Marker view contract that adds nothing to SKComponentVC.
 */
package app.ui2;

import tech.skot.core.components.SKComponentVC;

public interface NodeView extends SKComponentVC {
}
