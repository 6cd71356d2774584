/*
 * Component view contract to set an action drawable and a loading flag, and to show a message or a
 * title.
 */
package app.offers;

import tech.skot.core.components.SKComponentVC;
import design.DrawableRef;

public interface OfferScreenActions extends SKComponentVC {
    void setAction(DrawableRef button);

    void setLoading(boolean isLoading);

    void showMessage(String message);

    void showTitle(String title);
}
