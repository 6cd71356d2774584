package pelberia;

import components.Navigator;
import components.ScreenView;

/**
 * A screen view that also exposes the Navigator used to move between screens.
 */
public interface CalbeRixNavigationView extends ScreenView {
    Navigator getNavigator();
}
