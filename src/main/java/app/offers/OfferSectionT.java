package app.offers;

import app.actions.InputListener;
import app.actions.ScreenListener;
import tech.skot.core.components.SKComponentVC;

/**
 * Component view contract combining both the screen listener and the input listener members.
 */
public interface OfferSectionT extends SKComponentVC, ScreenListener, InputListener {
}
