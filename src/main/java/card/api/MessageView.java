package card.api;

import items.ViewItem;

/**
 * A ViewItem that shows a text description.
 */
public interface MessageView extends ViewItem {
    void showMessage(String description);
}
