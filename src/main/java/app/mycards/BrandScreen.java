package app.mycards;

import tech.skot.core.components.SKScreenVC;

/**
 * Marker view for brands; it adds no methods.
 */
public interface BrandScreen extends SKScreenVC {
}
