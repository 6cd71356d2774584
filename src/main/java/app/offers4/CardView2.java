package app.offers4;

import tech.skot.core.components.SKScreenVC;

/**
 * Marker interface: declares nothing beyond SKScreenVC, only a distinct type.
 */
public interface CardView2 extends SKScreenVC {
}
