/*
 * Screen view contract that also receives confirmation and click listener callbacks.
 */
package app.preferences;

import app.actions.ClickListener;
import app.actions.ConfirmationListener;
import tech.skot.core.components.SKScreenVC;

public interface SettingsStore extends SKScreenVC, ConfirmationListener, ClickListener {
}
