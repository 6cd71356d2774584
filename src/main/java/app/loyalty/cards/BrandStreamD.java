package app.loyalty.cards;

import items.ItemDelegate;

/**
 * Adds no members to ItemDelegate; it only gives the image delegate a type.
 */
public interface BrandStreamD extends ItemDelegate {
}
