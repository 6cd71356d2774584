/*
 * Contract for a panel with a busy flag, two cached panels and an expand toggle that returns Unit.
 */
package app.cardoptions;

import app.cache.CacheNamespace;

import kotlin.Unit;

public interface FilterPanelView {
    void setBusy(boolean busy);

    CacheNamespace.PrefixedDefaultValueCache getFirstPanel();

    CacheNamespace.PrefixedDefaultValueCache getSecondPanel();

    Unit toggleFilter(boolean isExpanded);
}
