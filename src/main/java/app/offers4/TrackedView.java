package app.offers4;

import tech.skot.core.components.SKScreenVC;

/**
 * Marker interface: adds nothing to SKScreenVC, only a distinct type.
 */
public interface TrackedView extends SKScreenVC {
}
