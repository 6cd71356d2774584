package card.flow;

import items.ItemDelegate;

/**
 * Adds no members to ItemDelegate; it only gives the composed delegate a type.
 */
public interface ComposedStream extends ItemDelegate {
}
