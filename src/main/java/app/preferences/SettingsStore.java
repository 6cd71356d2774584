package app.preferences;

import app.actions.ClickListener;
import app.actions.ConfirmationListener;
import presentation.Screen;

/**
 * A Screen that also receives confirmation and click callbacks.
 */
public interface SettingsStore extends Screen, ConfirmationListener, ClickListener {
}
