package pelberia;

import tech.skot.core.components.SKScreenVC;
import tech.skot.core.view.SKSpan;

import java.util.ArrayList;

/**
 * Each show call takes the styled text that its view shows.
 */
public interface CalbeRixListView extends SKScreenVC {
    void showArticles(ArrayList<SKSpan> arrayList);

    void showCategories(ArrayList<SKSpan> arrayList);

    void showItems(ArrayList<SKSpan> arrayList);

    void showMessage(String str);

    void showStores(ArrayList<SKSpan> arrayList);

    void showSummary(ArrayList<SKSpan> arrayList);

    /** Told when the screen is shown. */
    void onReady();
}
