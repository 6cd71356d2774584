package app.dashboard2;

import components.ItemDelegate;

/**
 * Marker type over ItemDelegate; it adds no members of its own.
 */
public interface SwitchStateD extends ItemDelegate {
}
