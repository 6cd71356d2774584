/*
 * Component view contract with a ticket button, plus setters for an action drawable and a title.
 */
package app.offers;

import tech.skot.core.components.SKButtonVC;
import tech.skot.core.components.SKComponentVC;
import design.DrawableRef;

public interface OfferDetailScreen extends SKComponentVC {
    SKButtonVC getTicket();

    void setAction(DrawableRef action);

    void setTitle(String title);
}
