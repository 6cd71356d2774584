package faq;

import presentation.ItemDelegate;

/**
 * Marker over ItemDelegate that declares nothing of its own.
 */
public interface ToggleItemContract extends ItemDelegate {
}
