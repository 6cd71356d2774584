package card.api;

import items.ViewItem;

/**
 * A ViewItem that can be switched to a loading state.
 */
public interface CardLoadingView extends ViewItem {
    void showLoading();
}
