package app.selectable;

import presentation.ItemDelegate;

/**
 * Item delegate whose checked state can be set from outside.
 */
public interface SettingsToggle extends ItemDelegate {
    void setChecked(boolean checked);
}
