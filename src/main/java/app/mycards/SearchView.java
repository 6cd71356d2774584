package app.mycards;

import tech.skot.core.components.SKScreenVC;

/**
 * Marker view for search; it adds no methods.
 */
public interface SearchView extends SKScreenVC {
}
