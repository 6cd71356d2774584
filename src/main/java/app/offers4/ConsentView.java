package app.offers4;

import app.actions.ConfirmationListener;
import presentation.BaseView;

/**
 * Adds a consent toggle; confirmation callbacks come from ConfirmationListener.
 */
public interface ConsentView extends BaseView, ConfirmationListener {
    void setConsentEnabled(boolean enabled);
}
