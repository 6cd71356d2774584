package app.offers;

import buttons.ActionButton;
import components.ItemDelegate;
import design.DrawableRef;

/**
 * Screen contract with a ticket button plus setters for the action drawable and title.
 */
public interface OfferDetailScreen extends ItemDelegate {
    ActionButton getTicket();

    void setAction(DrawableRef action);

    void setTitle(String title);
}
