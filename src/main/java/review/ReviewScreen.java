package review;

import contract.ItemDelegate;

/**
 * Adds no members to ItemDelegate; serves only as a distinct type.
 */
public interface ReviewScreen extends ItemDelegate {
}
