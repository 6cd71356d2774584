package pelberia;

import tech.skot.core.components.SKScreenVC;

import java.util.ArrayList;

/**
 * Each show call takes a raw ArrayList, so element types are not checked here.
 */
public interface CalbeRixListView extends SKScreenVC {
    void showArticles(ArrayList arrayList);

    void showCategories(ArrayList arrayList);

    void showItems(ArrayList arrayList);

    void showMessage(String str);

    void showStores(ArrayList arrayList);

    void showSummary(ArrayList arrayList);
}
