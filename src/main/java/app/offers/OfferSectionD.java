package app.offers;

import app.actions.InputListener;
import components.ItemDelegate;

/**
 * Item delegate that also receives input events; it declares no members of its own.
 */
public interface OfferSectionD extends ItemDelegate, InputListener {
}
