/*
 * Marker for a screen view that also accepts click and input callbacks.
 */
package app.dashboard;

import app.actions.ClickListener;
import app.actions.InputListener;
import tech.skot.core.components.SKScreenVC;

public interface MainScreenBase extends SKScreenVC, ClickListener, InputListener {
}
