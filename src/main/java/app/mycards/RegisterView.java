package app.mycards;

import tech.skot.core.components.SKScreenVC;

/**
 * Marker view for registration; it adds no methods.
 */
public interface RegisterView extends SKScreenVC {
}
