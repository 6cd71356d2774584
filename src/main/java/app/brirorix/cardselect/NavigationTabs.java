package app.brirorix.cardselect;

import base.ScreenComponent;

/**
 * Marker screen component; adds nothing beyond ScreenComponent.
 */
public interface NavigationTabs extends ScreenComponent {
}
