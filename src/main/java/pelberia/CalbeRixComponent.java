package pelberia;

import tech.skot.core.components.SKScreenVC;

/**
 * Adds no members; createCalbeRixComponent returns it.
 */
public interface CalbeRixComponent extends SKScreenVC {
}
