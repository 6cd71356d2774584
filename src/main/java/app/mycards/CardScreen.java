package app.mycards;

import tech.skot.core.components.SKScreenVC;

/**
 * Marker view for the card screen; it adds no methods.
 */
public interface CardScreen extends SKScreenVC {
}
