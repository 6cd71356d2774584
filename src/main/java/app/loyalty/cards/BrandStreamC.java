package app.loyalty.cards;

import items.ItemDelegate;

/**
 * Adds no members to ItemDelegate; it only gives the combined row a type.
 */
public interface BrandStreamC extends ItemDelegate {
}
