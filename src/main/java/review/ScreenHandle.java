package review;

import contract.ItemDelegate;

/**
 * Declares no members; it only narrows ItemDelegate to the type ScreenHost exposes.
 */
public interface ScreenHandle extends ItemDelegate {
}
