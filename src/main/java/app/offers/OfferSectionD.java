package app.offers;

import app.actions.InputListener;
import tech.skot.core.components.SKComponentVC;

/**
 * Component view contract that also takes on the input listener members.
 */
public interface OfferSectionD extends SKComponentVC, InputListener {
}
