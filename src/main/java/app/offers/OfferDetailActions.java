/*
 * Component view contract exposing a ticket button and a user-info field, and setters for an
 * action drawable and a title.
 */
package app.offers;

import app.ui2.CasinoFieldVC;
import tech.skot.core.components.SKButtonVC;
import tech.skot.core.components.SKComponentVC;
import design.DrawableRef;

public interface OfferDetailActions extends SKComponentVC {
    SKButtonVC getTicket();

    CasinoFieldVC getUserInfo();

    void setAction(DrawableRef action);

    void setTitle(String title);
}
