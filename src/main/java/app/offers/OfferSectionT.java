package app.offers;

import app.actions.InputListener;
import app.actions.ScreenListener;
import components.ItemDelegate;

/**
 * Item delegate that also listens to both screen and input events.
 */
public interface OfferSectionT extends ItemDelegate, ScreenListener, InputListener {
}
