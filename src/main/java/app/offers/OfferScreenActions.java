package app.offers;

import components.ItemDelegate;
import design.DrawableRef;

/**
 * Screen setters for the action drawable, the loading flag, a message and the title.
 */
public interface OfferScreenActions extends ItemDelegate {
    void setAction(DrawableRef button);

    void setLoading(boolean isLoading);

    void showMessage(String message);

    void showTitle(String title);
}
