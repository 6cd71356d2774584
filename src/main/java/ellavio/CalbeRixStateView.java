package ellavio;

import components.ItemDelegate;

/**
 * Marker type. ProductCard returns an instance as its delegate.
 */
public interface CalbeRixStateView extends ItemDelegate {
}
