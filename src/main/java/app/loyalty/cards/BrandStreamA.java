package app.loyalty.cards;

import items.ItemDelegate;

/**
 * Adds no members to ItemDelegate; it only gives this delegate a type.
 */
public interface BrandStreamA extends ItemDelegate {
}
