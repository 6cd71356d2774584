package app.ui2;

import components.ScreenView;

/**
 * Marker type; adds nothing to ScreenView.
 */
public interface ViewMarker extends ScreenView {
}
