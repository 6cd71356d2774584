/*
 * View contract for a toggle component whose checked state callers set.
 */
package app.selectable;

import tech.skot.core.components.SKComponentVC;

public interface SettingsToggle extends SKComponentVC {
    void setChecked(boolean checked);
}
