package promos;

import base.ItemDelegate;

import java.util.ArrayList;

public interface FidelityCardListView extends ItemDelegate {
    /**
     * Takes a raw ArrayList, so element types are not checked here.
     */
    void showCardList(ArrayList list);
}
