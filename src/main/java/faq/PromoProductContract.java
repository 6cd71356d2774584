package faq;

import presentation.ItemDelegate;

/**
 * Marker over ItemDelegate; it is the type of the row view.
 */
public interface PromoProductContract extends ItemDelegate {
}
