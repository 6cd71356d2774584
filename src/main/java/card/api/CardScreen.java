package card.api;

import items.ViewItem;

/**
 * Adds no members to ViewItem; it only narrows the type.
 */
public interface CardScreen extends ViewItem {
}
