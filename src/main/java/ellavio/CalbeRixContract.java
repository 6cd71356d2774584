package ellavio;

import components.ItemDelegate;

/**
 * Marker type with no members beyond ItemDelegate.
 */
public interface CalbeRixContract extends ItemDelegate {
}
