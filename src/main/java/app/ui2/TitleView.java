package app.ui2;

import components.ItemDelegate;

/**
 * Marker type; adds nothing to ItemDelegate.
 */
public interface TitleView extends ItemDelegate {
}
