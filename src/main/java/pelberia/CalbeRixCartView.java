package pelberia;

import components.ScreenView;

/**
 * Adds no members; createCartView returns it for the item view model.
 */
public interface CalbeRixCartView extends ScreenView {
}
