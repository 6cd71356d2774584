/*
 * Screen view contract exposing its SKRootStack navigator.
 */
package pelberia;

import tech.skot.core.components.SKRootStack;
import tech.skot.core.components.SKScreenVC;

public interface CalbeRixNavigationView extends SKScreenVC {
    SKRootStack getNavigator();
}
