/*
 * Screen-level view contract that exposes a SelectCbCardItem navigator and a SettingItemVC
 * session, and accepts a LocationState set by its caller.
 */
package app.calberix;

import app.brirorix.cardselect.SelectCbCardItem;

import app.ui2.SettingItemVC;

import app.ui2.BuildOfferItemsJob;

public interface CalbeRixPresenter extends tech.skot.core.components.SKScreenVC {
    SelectCbCardItem getNavigator();

    void setLocationState(LocationState locationState);

    SettingItemVC getSession();
}
