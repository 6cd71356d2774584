package pelberia;

import components.ScreenView;

/**
 * Adds no members; createStoreComponent returns it for the store screen.
 */
public interface CalbeRixStoreComponent extends ScreenView {
}
