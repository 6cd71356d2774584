package app.loyalty.cards;

import items.ItemDelegate;

/**
 * Adds no members to ItemDelegate; it only gives the button delegate a type.
 */
public interface OutputStreamA extends ItemDelegate {
}
