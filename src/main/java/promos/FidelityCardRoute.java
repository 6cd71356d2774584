package promos;

import base.ItemDelegate;

/**
 * Item delegate with no members of its own.
 */
public interface FidelityCardRoute extends ItemDelegate {
}
