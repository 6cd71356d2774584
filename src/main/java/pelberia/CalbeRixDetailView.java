package pelberia;

import components.ScreenView;

/**
 * Adds no members; it is the view type of CalbeRixBaseScreen.
 */
public interface CalbeRixDetailView extends ScreenView {
}
