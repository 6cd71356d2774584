package pelberia;

import tech.skot.core.components.SKScreenVC;

/**
 * Adds no members; it is the view type of CalbeRixBaseScreen.
 */
public interface CalbeRixDetailView extends SKScreenVC {
}
