package app.loyalty.cards;

import items.ItemDelegate;

/**
 * Adds no members to ItemDelegate; it only gives a delegate a type.
 */
public interface BrandStreamF extends ItemDelegate {
}
