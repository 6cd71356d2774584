package pelberia;

import components.ScreenView;

/**
 * Adds no members; createCalbeRixComponent returns it.
 */
public interface CalbeRixComponent extends ScreenView {
}
