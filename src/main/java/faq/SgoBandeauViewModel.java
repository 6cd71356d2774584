package faq;

import presentation.ItemDelegate;

/**
 * Marker over ItemDelegate that adds no members.
 */
public interface SgoBandeauViewModel extends ItemDelegate {
}
