/*
 * Screen view contract adding a single refresh call to SKScreenVC.
 */
package pelberia;

import tech.skot.core.components.SKScreenVC;

public interface CalbeRixTimerView extends SKScreenVC {
    void refresh();
}
