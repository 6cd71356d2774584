package app.offers4;

import app.actions.ConfirmationListener;
import tech.skot.core.components.SKScreenVC;

/**
 * Adds a consent toggle; confirmation callbacks come from ConfirmationListener.
 */
public interface ConsentView extends SKScreenVC, ConfirmationListener {
    void setConsentEnabled(boolean enabled);

    /** The categories shown or hidden, as the search screen's model asks for them. */
    default void showCategories(boolean show) {
        setConsentEnabled(show);
    }
}
