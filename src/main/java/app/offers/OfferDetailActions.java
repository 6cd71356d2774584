package app.offers;

import app.ui2.UserInfoFieldVC;
import buttons.ActionButton;
import components.ItemDelegate;
import design.DrawableRef;

/**
 * Detail screen contract with ticket and user-info accessors plus action and title setters.
 */
public interface OfferDetailActions extends ItemDelegate {
    ActionButton getTicket();

    UserInfoFieldVC getUserInfo();

    void setAction(DrawableRef action);

    void setTitle(String title);
}
