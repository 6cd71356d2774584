package app.brirorix.cardselect;

import tech.skot.core.components.SKComponentVC;

/**
 * Marker screen component; adds nothing beyond SKComponentVC.
 */
public interface NavigationTabs extends SKComponentVC {
}
