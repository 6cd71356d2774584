/*
 * Component view that receives a raw ArrayList to show as a card list.
 */
package promos;

import tech.skot.core.components.SKComponentVC;

import java.util.ArrayList;

public interface FidelityCardListView extends SKComponentVC {
    void showCardList(ArrayList list);
}
