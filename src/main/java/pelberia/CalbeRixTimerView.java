package pelberia;

import components.ScreenView;

/**
 * Adds a refresh call on top of the plain screen view.
 */
public interface CalbeRixTimerView extends ScreenView {
    void refresh();
}
