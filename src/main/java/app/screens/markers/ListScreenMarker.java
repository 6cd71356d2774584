package app.screens.markers;

import views.ItemDelegate;

/**
 * Marker interface adding no members beyond ItemDelegate.
 */
public interface ListScreenMarker extends ItemDelegate {
}
